package com.beldator.wordsearch.ui.wordlist;

import java.util.Comparator;

/**
 * Provides a comparison function to be used for sorting WordItems.
 */
public abstract class WordComparator implements Comparator {

    /**
     * Compares two WordItems alphabetically.
     */
    public static WordComparator ALPHABETICAL = new AlphabeticalComparator();
    
    /**
     * Compares two WordItems first by their length, then alphabetically.
     */
    public static WordComparator LENGTH = new LengthComparator();
    
    /**
     * Returns an identifier for a distinct group of words. If the given two
     * words belong to the same group, this method must return null.
     * @param prevWord the word processed previously
     * @param nextWord the word that is to be processed next
     * @return a non-null key indicating membership of the nextWord object if
     *         the given words are not in the same group; null otherwise.
     */
    public abstract String groupKey(String prevWord, String nextWord);
    
}

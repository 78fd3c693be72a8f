/*
 * Orders WordItems longest first, breaking ties with String.compareTo, and groups them under a
 * heading showing the word length.
 */
package com.beldator.wordsearch.ui.wordlist;

/**
 * Compares two WordItems first by their length, then alphabetically.
 */
class LengthComparator extends WordComparator {
    public int compareByLength(WordItem lhs, WordItem rhs) {
        
        //add minus to reverse order
        int result = -(lhs.getWordData().getText().length() - rhs.getWordData().getText().length());
        if (result == 0) {
            result = lhs.getWordData().getText().compareTo(rhs.getWordData().getText());
        }
        return result;
    }

    @Override
    public String groupKey(String prevWord, String nextWord) {
        if (prevWord != null && prevWord.length() == nextWord.length()) return null;
        return String.valueOf(nextWord.length());
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByLength((WordItem) lhs, (WordItem) rhs);
    }
}

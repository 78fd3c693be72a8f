/*
 * Sorts WordItems by String.compareTo on their text and yields a first-letter group heading
 * whenever that letter changes.
 */
package com.beldator.wordsearch.ui.wordlist;

/**
 * Compares two WordItems alphabetically.
 */
class AlphabeticalComparator extends WordComparator {
    public int compareAlphabetically(WordItem lhs, WordItem rhs) {
        return lhs.getWordData().getText().compareTo(rhs.getWordData().getText());
    }

    @Override
    public String groupKey(String prevWord, String nextWord) {
        // For example, "CAT" followed by "COW" gives null, while a null prevWord, as for the first
        // word, gives "C".
        if (prevWord != null && prevWord.charAt(0) == nextWord.charAt(0)) return null;
        return String.valueOf(nextWord.charAt(0));
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareAlphabetically((WordItem) lhs, (WordItem) rhs);
    }
}

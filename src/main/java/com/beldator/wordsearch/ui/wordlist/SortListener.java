package com.beldator.wordsearch.ui.wordlist;

import com.beldator.framework.callback.Callback;

/**
 * Basic listener that sorts & lays out the containing word list.
 */
public class SortListener implements Callback {
    final WordList list;
    private WordComparator sortOrder;

    public SortListener(WordList list, WordComparator sortOrder) {
        this.list = list;
        this.sortOrder = sortOrder;
    }

    @Override
    public void onClick() {
        // Sorting must come first: it rebuilds the children and group labels that layoutWords
        // positions.
        list.applySort(sortOrder);
        list.layoutWords();
    }
}

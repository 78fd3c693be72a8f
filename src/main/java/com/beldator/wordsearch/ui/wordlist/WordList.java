package com.beldator.wordsearch.ui.wordlist;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.framework.utils.Orientation;
import com.beldator.wordsearch.events.ToggleEvent;
import com.beldator.wordsearch.model.Word;
import com.beldator.wordsearch.theme.FontStyle;
import com.beldator.wordsearch.ui.LetterCell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A (scrollable) list of all words in a puzzle.
 */
public class WordList extends Group {

    /**
     * Raw lists holding WordItems. Their order is the display order and is set only by applySort.
     */
    private List words = new ArrayList();
    /**
     * Group labels keyed by group key. layoutWords finds them again by recomputing the same keys,
     * so both must walk the words in the same order with the same comparator.
     */
    private Map groupLabels = new HashMap();

    private WordComparator sortOrder;

    //sorts all children using the given comparator
    void applySort(WordComparator comparator) {
        //sort the array of Actors
        Collections.sort(words, comparator);
        // Stored so layoutWords can recompute group keys; layoutWords needs a sort to have run
        // first.
        sortOrder = comparator;

        //re-add all actors to the group, including labels at the right positions

        getChildren().clear();
        //iterate over the list of Items again and add them to the group
        String prevKey = null;
        for (Iterator it = words.iterator(); it.hasNext();) {
            WordItem item = (WordItem) it.next();
            // prevKey holds the previous word's text, not the previous group key, because groupKey
            // compares words.
            String key = sortOrder.groupKey(prevKey, item.getWordData().getText());
            if (key != null) {
                Label label = WidgetFactory.styledLabel(key, FontStyle.groupBreak)
                        .build();
                groupLabels.put(key, label);
                addActor(label);
            }
            prevKey = item.getWordData().getText();
            addActor(item);
        }
    }

    //check if all items have been marked found, and fire an event if so
    private void checkCompletion() {
        for (Iterator it = words.iterator(); it.hasNext(); ) {
            if (!((WordItem) it.next()).isFound()) return;
        }
        // Fires only when every item is found. The check runs only after an item was just marked,
        // so an empty list never fires.
        fire(new ToggleEvent());
    }

    /**
     * Finds a WordItem matching the coordinates of the two given
     * selectedcells, then marks it found. If no match is found or the
     * matching WordItem has already been marked found, this method has no
     * effect.
     * @param cell1
     * @param cell2
     * @return the WordItem marked as found, or null if no such item could
     *       be found
     */
    public WordItem findWord(LetterCell cell1, LetterCell cell2) {
        for (Iterator it = words.iterator(); it.hasNext();) {
            WordItem item = (WordItem) it.next();
            // Found items are skipped, so a second selection of the same word returns null. If
            // several unfound items match, only the first is marked.
            if (!item.isFound() && item.matches(cell1.getColumn(), cell1.getRow(), cell2.getColumn(), cell2.getRow())) {
                item.setFound(true);
                checkCompletion();
                return item;
            }
        }
        return null;
    }


    /**
     * Returns all WordItems in this WordList.
     */
    public List<WordItem> getWords() {
        return words;
    }


    /**
     * Adds a WordItem for each of the given Words and sorts the list
     * alphabetically.
     * @param wordArray an array of Words to load
     */
    public void loadWords(Array wordArray) {

        for (Iterator it = wordArray.iterator(); it.hasNext();) {
            words.add(new WordItem((Word) it.next()));
        }

        //order by alphabet
        applySort(WordComparator.ALPHABETICAL);
    }

    /**
     * Returns the total number of words in this list.
     */
    public int getWordCount() {
        return words.size();
    }

    /**
     * Returns the total number of found words in this list.
     */
    public int getFoundCount() {
        int count = 0;
        for (Iterator it = words.iterator(); it.hasNext(); ) {
            if (((WordItem) it.next()).isFound()) {
                count++;
            }
        }
        return count;
    }

    /**
     * This method must be called after loading puzzle data or orientation
     * change to ensure that this list is correctly laid out.
     */
    public void layoutWords() {

        //layout WordItems
        String prevKey;
        if (Orientation.isPortrait()) {

            // Portrait: columns of 5 rows, filled top to bottom, each column placed to the right
            // of the previous one.
            final int rows = 5;

            final float leftPad = 70;
            final float rowHeight = 48;
            final float colPad = 105;
            final float topPad = 0;

            int index = 0;
            float w = 0;
            float xofs = 0;

            prevKey = null;
            for (Iterator it = words.iterator(); it.hasNext();) {
                WordItem word = (WordItem) it.next();
                // r counts down from 4, so the first word of each column sits at y = 4 * 48 = 192
                // and the fifth at 0.
                int r = (rows - 1) - index % rows;

                //start a new column
                if (r == rows - 1) {
                    if (index > 0) xofs += w;
                    // A column is at least 240 wide, growing to the widest word plus 105.
                    w = 240;
                }

                //place group label if needed
                String key = sortOrder.groupKey(prevKey, word.getWordData().getText());
                Label label = (Label) groupLabels.get(key);
                if (label != null) {
                    // The label sits in the left padding at a third of its free space; a 40-wide
                    // label gets x offset 10.
                    float areaWidth = leftPad - label.getWidth();
                    label.setPosition(xofs + areaWidth * 0.33f, r * rowHeight);
                }
                prevKey = word.getWordData().getText();

                word.setPosition(xofs + leftPad, r * rowHeight);

                w = Math.max(word.getWidth() + colPad, w);
                index++;
            }

            // Example: 7 words in columns 240 and 260 wide give a size of 500 by 240.
            setSize(xofs + w, rowHeight * rows + topPad);

        } else {
            final float wtop = 0.75f;
            final float wbot = 0.5f;
            final float leftPad = 70;
            final float rowSize = 48;

            int r = 0;
            prevKey = null;
            for (Iterator it = words.iterator(); it.hasNext();) {
                WordItem word = (WordItem) it.next();

                String key = sortOrder.groupKey(prevKey, word.getWordData().getText());
                Label label = (Label) groupLabels.get(key);
                if (label != null) {
                    float areaWidth = leftPad - label.getWidth();
                    // Landscape: one column, top word first. With 10 words, the first sits at (10
                    // - 0.75) * 48 = 444 and the last at 12.
                    label.setPosition(areaWidth * 0.33f, (words.size() - r - wtop) * rowSize);
                }
                prevKey = word.getWordData().getText();
                word.setPosition(leftPad, (words.size() - r - wtop) * rowSize);
                r++;
            }

            // The height adds half a row below the last word; 10 words give 504.
            setSize(240, rowSize * (words.size() + wbot));
        }
    }

    /**
     * A containing ScrollPane passes its visible area here; ignoring it keeps every child drawn.
     */
    @Override
    public void setCullingArea(Rectangle cullingArea) {
        //culling is disabled for this group
    }

}

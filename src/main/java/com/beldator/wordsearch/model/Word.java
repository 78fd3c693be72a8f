/*
 * A hidden word with its forward and reversed text and the grid cells it occupies, in the order
 * they were added. addCell and unmarkCells keep each cell's overlap count in step with the number
 * of words that use it.
 */
package com.beldator.wordsearch.model;

import java.util.ArrayList;
import java.util.List;

public class Word {

    private List cells = new ArrayList<>();
    private String text;
    private String reversedText;

    public Word(String text) {
        this.text = text;
        this.reversedText = new StringBuilder(text).reverse().toString();
    }

    public List<GridCell> getCells() {
        return cells;
    }

    public void addCell(GridCell cell) {
        cells.add(cell);
        cell.incrementOverlap();
    }

    /**
     * True when the selection is contained in the word or contains it, read in either direction.
     * For CAT, the selections "A", "TAC" and "XCATX" all match.
     */
    public boolean matches(String selection) {
        return text.indexOf(selection) > -1 ||
                selection.indexOf(text) > -1 ||
                reversedText.indexOf(selection) > -1 ||
                selection.indexOf(reversedText) > -1;
    }

    public String getText() {
        return text;
    }

    /**
     * Throws IndexOutOfBoundsException if no cell has been added yet; the same applies to
     * getLastCell.
     */
    public GridCell getFirstCell() {
        return (GridCell) cells.get(0);
    }

    public GridCell getLastCell() {
        return (GridCell) cells.get(cells.size() - 1);
    }

    /**
     * True when no cell belongs to this word alone, meaning no cell has an overlap count of 1; an
     * empty cell list also returns true.
     */
    public boolean isFullyCrossed() {
        for (GridCell cell : (List<GridCell>) cells) {
            if (cell.getOverlapCount() == 1) {
                return false;
            }
        }
        return true;
    }

    public void unmarkCells() {
        for (GridCell cell : (List<GridCell>) cells) {
            cell.decrementOverlap();
        }
    }
}

/*
 * One square of the puzzle grid, holding its row and column, its letter, and how many placed words
 * pass through it. The character '0' marks an empty cell: the constructor sets it and isEmpty()
 * tests for it.
 */
package com.beldator.wordsearch.model;

public final class GridCell {

    private int row;
    private int column;
    private char letter;
    /**
     * Number of words sharing this cell; Word.addCell raises it and Word.unmarkCells lowers it.
     */
    private byte overlapCount;

    public GridCell(int row, int col) {
        this.row = row;
        this.column = col;
        this.letter = '0';
        this.overlapCount = 0;
    }

    public int getRow() {
        return row;
    }

    public GridCell setLetter(char letter) {
        this.letter = letter;
        return this;
    }

    public int getColumn() {
        return column;
    }

    public boolean hasLetter(char letter) {
        return this.letter == letter;
    }

    public char getLetter() {
        return letter;
    }

    public byte getOverlapCount() {
        return overlapCount;
    }

    public void incrementOverlap() {
        overlapCount += 1;
    }

    public void decrementOverlap() {
        overlapCount -= 1;
    }

    public boolean isEmpty() {
        return hasLetter('0');
    }
}

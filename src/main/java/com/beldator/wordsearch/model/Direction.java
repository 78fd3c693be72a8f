/*
 * Per-letter step deltas dx and dy, each in -1..1, for the eight directions a word may run in.
 */
package com.beldator.wordsearch.model;

public enum Direction {
    HORIZONTAL(1, 0),
    VERTICAL(0, 1),
    DIAG_UP(1, -1),
    DIAG_DOWN(1, 1),
    R_HORIZONTAL(-1, 0),
    R_VERTICAL(0, -1),
    R_DIAG_UP(-1, -1),
    R_DIAG_DOWN(-1, 1);

    public int dx;
    public int dy;

    Direction(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

}

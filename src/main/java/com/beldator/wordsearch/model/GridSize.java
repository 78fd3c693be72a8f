/*
 * Square grid dimensions for each size setting: 10, 15 or 20 rows and columns.
 */
package com.beldator.wordsearch.model;

public enum GridSize {
    SMALL(10, 10),
    MEDIUM(15, 15),
    LARGE(20, 20);

    public final int rows;
    public final int columns;

    GridSize(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }
}

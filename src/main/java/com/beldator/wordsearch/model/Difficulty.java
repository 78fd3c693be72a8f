/*
 * Maps each difficulty to the word directions it allows. EASY allows horizontal and vertical,
 * NORMAL adds both diagonals, and HARD adds the four reversed directions.
 */
package com.beldator.wordsearch.model;

public enum Difficulty {

    EASY(
            Direction.HORIZONTAL, Direction.VERTICAL),
    NORMAL(
            Direction.HORIZONTAL, Direction.VERTICAL, Direction.DIAG_UP, Direction.DIAG_DOWN),
    HARD(
            Direction.HORIZONTAL, Direction.VERTICAL, Direction.DIAG_UP, Direction.DIAG_DOWN,
            Direction.R_HORIZONTAL, Direction.R_VERTICAL, Direction.R_DIAG_UP, Direction.R_DIAG_DOWN);

    final Direction[] directions;

    Difficulty(Direction... directions) {
        this.directions = directions;
    }

    /**
     * Scans the short direction list for a match; any direction not listed, including null, yields
     * false.
     */
    public boolean allowsDirection(Direction direction) {
        boolean allowed = false;
        for (Direction dir : directions) {
            if (dir == direction) {
                allowed = true;
                break;
            }
        }
        return allowed;
    }
}

package com.beldator.wordsearch.ui;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

/**
 * A group of LetterCells layed out in a grid.
 */
public class Grid extends Group {

    private int rows, columns;

    /**
     * Creates a new grid with given number of rows and columns.
     * @param columns the number of columns to create
     * @param rows the number of rows to create
     */
    public Grid(int columns, int rows) {
        // Children are drawn without applying this group's transform, so the grid must not be
        // rotated or scaled.
        this.columns = columns;
        this.rows = rows;
        setTransform(false);
    }

    //true if the given point lies within the bounds of the given LetterCell
    private boolean containsPoint(LetterCell cell, Vector2 point) {
        // The lower edges are exclusive and the upper edges inclusive, so a point on a shared
        // border belongs to exactly one cell.
        return cell.getX() < point.x && cell.getX() + cell.getWidth() >= point.x 
                && cell.getY() < point.y && cell.getY() + cell.getHeight() >= point.y;
    }

    //true if the given cells are aligned in a row, column or diagonally
    private boolean isAligned(LetterCell origin, LetterCell candidate) {
        // Positions are floats, so equality uses a 0.01 tolerance. The diagonal test relies on the
        // square cells made by layoutCells.
        float diffX = Math.abs(candidate.getX() - origin.getX());
        float diffY = Math.abs(candidate.getY() - origin.getY());
        
        return MathUtils.isEqual(diffX, 0, 0.01f)
                || MathUtils.isEqual(diffY, 0, 0.01f)
                || MathUtils.isEqual(diffX, diffY, 0.01f);
    }

    /**
     * Returns the column count for this Grid.
     */
    public int getColumns() {
        return columns;
    }

    /**
     * Returns the LetterCell closest to the given coordinates in the grid.
     * Only cells aligned with the origin LetterCell are considered.
     * @param point the point to check
     * @param from the origin to use for alignment
     * @return the nearest cell (closest to the center of cell)
     */
    public LetterCell findCell(Vector2 point, LetterCell from) {
        // The origin cell is always aligned with itself, so the result is null only if the origin
        // is not a child of this grid.
        float minDist = Float.MAX_VALUE;
        LetterCell closest = null;
        for (Actor actor : getChildren()) {
            if (actor instanceof LetterCell) {

                //we only allow to select cells in a line
                if (!isAligned(from, (LetterCell) actor)) continue;

                // A cell containing the point wins at once. Otherwise the aligned cell whose
                // center is nearest is returned.
                if (containsPoint((LetterCell) actor, point)) {
                    return (LetterCell) actor;
                }
                float dist = point.dst(actor.getX(Align.center), actor.getY(Align.center));
                if (dist < minDist) {
                    minDist = dist;
                    closest = (LetterCell) actor;
                }
            }
        }

        return closest;
    }

    /**
     * Returns the row count for this Grid.
     */
    public int getRows() {
        return rows;
    }

    /**
     * Sizes and places all LetterCells so that they fit the current size of
     * the grid.
     */
    public void layoutCells() {
        
        //compute size for one cell that is 'fitted' to the grid
        float cellSize = Math.min(getWidth() / columns, getHeight() / rows);
        
        // Each cell must be sized before place(), which uses its width and height. Example: a
        // 600x400 grid with 10 columns and 8 rows gives min(60, 50) = 50, and the grid shrinks to
        // 500x400.
        for (Actor actor : getChildren()) {
            if (actor instanceof LetterCell) {
                ((LetterCell) actor).setSize(cellSize, cellSize);
                ((LetterCell) actor).place();
            }
        }
        
        //size the grid at exact multiples of the cell size
        setSize(columns * cellSize, rows * cellSize);
    }

}

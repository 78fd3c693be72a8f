package com.beldator.wordsearch.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.beldator.wordsearch.app.Icon;
import com.beldator.wordsearch.app.WordSearchApp;

/**
 * Draws a highlight from a start cell to an end cell: a half circle at each
 * end and a connecting bar.
 * 
 * SelectionLine draws itself onto a grid that should be positioned exactly to the
 * parent grid used by its target cells. It is also assumed that both cells belong to the same
 * grid.
 */
public class SelectionLine extends Actor {
    /**
     * Start and end must be children of the same Grid. This line's own position is added to
     * theirs, so it must share the grid's origin.
     */
    private LetterCell start, end;
    private Sprite headSprite, bodySprite;

    /**
     * Creates a new SelectionLine that starts and ends at the same cell.
     * @param origin the start- and end-cell of this SelectionLine
     */
    public SelectionLine(LetterCell origin) {
        // With start equal to end, the length is 0 and the two half circles meet into a full
        // circle on that cell.
        this(origin, origin);
    }
    
    /**
     * Creates a new SelectionLine between the given start- and end-cell.
     * @param start the start-cell of this line
     * @param end the end-cell of this line
     */
    public SelectionLine(LetterCell start, LetterCell end) {
        this.start = start;
        this.end = end;
        
        //pick a color based on the hashcodes of this instance and the start-cell
        setColor(((hashCode() % 10) * 0.05f + 0.5f),
                ((start.hashCode() % 10) * 0.05f + 0.5f),
                (((start.hashCode() ^ hashCode()) % 10) * 0.05f + 0.5f),
                        0.6f);
        
        headSprite = WordSearchApp.assets.getSprite(Icon.highlight_half_circle);
        bodySprite = WordSearchApp.assets.getSprite(Icon.white);
    }
    
    /**
     * Returns the start-cell of this SelectionLine.
     */
    public LetterCell getStart() {
        return start;
    }
    
    
    /**
     * Sets the end-cell of this SelectionLine.
     */
    public void setEnd(LetterCell end) {
        this.end = end;
    }
    
    /**
     * Returns the end-cell of this SelectionLine.
     */
    public LetterCell getEnd() {
        return end;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        
        float head = start.getWidth();
        // The band is the cell size divided by sqrt(3), centered in the cell; a 60 cell gives a
        // band of about 34.6 and an inset of about 12.7.
        float tail = (float) (start.getWidth() * (1 / Math.sqrt(3)));
        float ofs = (head - tail) / 2;
        
        float x1 = getX() + start.getX() + ofs;
        float y1 = getY() + start.getY() + ofs;
        
        float x2 = getX() + end.getX() + ofs;
        float y2 = getY() + end.getY() + ofs;
        
        //determine direction of line
        float ysign = (y2 - y1 > 0 ? 1 : y2 - y1 < 0 ? -1 : 0);
        float xsign = (x2 - x1 > 0 ? 1 : x2 - x1 < 0 ? -1 : 0);
        
        //normalize the direction for diagonal lines
        float xslope = (float) (xsign * (ysign != 0 ? (1 / Math.sqrt(2)) : 1));
        float yslope = (float) (ysign * (xslope != 0 ? (1 / Math.sqrt(2)) : 1));
        
        //angle we have to rotate all quads over
        float angle = (float) (Math.atan2(yslope, xslope) * MathUtils.radiansToDegrees);
        
        //length of the line
        float length = (float) Math.sqrt(Math.pow(x2 - x1, 2) + Math.pow(y2 - y1, 2));
        
        //all quads are rotated around (tail / 2, tail / 2)
        batch.setColor(getColor());
        batch.draw(headSprite,
                x1, y1, tail / 2, tail / 2, tail, tail, 1f, 1f, angle);
            
        // The bar starts half a band along the direction, so it joins the first half circle. It is
        // rotated around the same point as the caps.
        batch.draw(bodySprite,
                x1 + tail / 2 * xslope,
                y1 + tail / 2 * yslope,
                tail / 2, tail / 2, length, tail, 1f, 1f, angle);
            
        // The end cap is turned 180 degrees, so its curve faces the other way from the start cap.
        batch.draw(headSprite,
                x2, y2, tail / 2, tail / 2, tail, tail, 1f, 1f, angle + 180f);
    }
}

package com.beldator.wordsearch.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.theme.Font;

/**
 * An actor used to display a single letter in a grid.
 * 
 * LetterCell instances are arranged in a grid.
 */
public class LetterCell extends Actor {    
    /**
     * Position in the parent grid, counted from 0. Row 0 is the top row because place() flips the
     * y axis.
     */
    private int column, row;
    
    private char letter;
    private BitmapFont font;
    private GlyphLayout layout;
    private Color tint;

    /**
     * Creates a new LetterCell displaying the given letter, positioned in the
     * specified row and column of the parent grid.
     * @param column the column in which this cell is placed (starting at 0)
     * @param row the row in which this cell is placed (starting at 0)
     * @param letter the letter displayed on this cell
     */
    public LetterCell(int column, int row, char letter) {
        this.column = column;
        this.row = row;        
        this.letter = letter;
        
        // The font is the shared skin instance, so every scale change below is reset to 1
        // afterwards; otherwise other users of the same font would inherit a cell's scale.
        font = WordSearchApp.assets.getSkin().getFont(Font.robotoMedium.getFontId());
    }

    /**
     * The layout bakes in both the text color and the scaled glyph sizes, so it is rebuilt when
     * the cell is placed and when the scheme's text color changes.
     */
    private void updateLayout() {
        //rebuild the glyph layout with the current text color
        tint = WordSearchApp.progress.getTheme().getTextColor();
        // computeFontScale runs before this call, while the scale is still 1, so it reads the
        // unscaled line height.
        font.getData().setScale(computeFontScale());
        layout = new GlyphLayout(font, String.valueOf(letter), tint, getWidth(), Align.center, false);
        font.getData().setScale(1f);
    }

    /**
     * Scale at which one text line is as tall as the cell is wide; a width of 60 with a line
     * height of 30 gives 2. Only correct while the font scale is 1.
     */
    private float computeFontScale() {
        return getWidth() / font.getLineHeight();
    }

    /**
     * Returns the column of this LetterCell.
     */
    public int getColumn() {
        return column;
    }

    /**
     * Returns the row of this LetterCell.
     */
    public int getRow() {
        return row;
    }

    /**
     * Places this LetterCell inside the parent grid. The size of this actor
     * must already have been set prior to calling this method.
     */
    public void place() {
        // Rows count from the top while y grows upward: with 10 rows and a height of 50, row 0
        // lands at y = 450 and row 9 at y = 0. The parent must be a Grid, and the size must be set
        // first.
        setPosition(column * getWidth(), (((Grid) getParent()).getRows() - row - 1) * getHeight());
        updateLayout();
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Nothing is drawn until place() has built the layout.
        if (layout != null) {
            // Colors are compared by identity, so the layout is rebuilt only when the scheme
            // returns a different Color object.
            if (tint != WordSearchApp.progress.getTheme().getTextColor()) {
                updateLayout();
            }
            font.getData().setScale(computeFontScale());
            // y is the top of the text, so adding the text height plus half the spare height
            // centers it; a cell 60 high with text 40 high puts the top at y + 50.
            font.draw(batch, layout,
                    getX(),
                    getY() + layout.height + (getHeight() - layout.height) / 2);
            font.getData().setScale(1f);
        }
    }
}

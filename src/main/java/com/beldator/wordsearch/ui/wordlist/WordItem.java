package com.beldator.wordsearch.ui.wordlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.wordsearch.app.Icon;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.GridCell;
import com.beldator.wordsearch.model.Word;
import com.beldator.wordsearch.theme.FontStyle;

/**
 * Represents one word in a WordList and allows it to be marked as 'found'.
 */
public class WordItem extends Actor {

    private Word wordData;
    private Label label;
    private boolean found;
    private NinePatch background;

    /**
     * Creates a new WordItem representing the given Word.
     * @param wordData the Word this WordItem represents
     */
    public WordItem(Word wordData) {
        // The label is not a child actor. This item draws it itself and forwards positions to it,
        // so the actor's own x and y stay unused.
        this.wordData = wordData;
        this.label = WidgetFactory.styledLabel(wordData.getText(), FontStyle.small)
                .color(WordSearchApp.settings.nightMode.get() ? Color.WHITE : Color.BLACK)
                .build();
        this.found = false;
        label.pack();
        // The width comes from the packed label so word list layout can size columns. The height
        // is never set.
        setWidth(label.getWidth());
        background = WordSearchApp.assets.getSkin().getPatch(Icon.found_white.getName());
    }
    
    /**
     * Returns the Word represented by this WordItem.
     */
    public Word getWordData() {
        return wordData;
    }
    
    
    /**
     * Sets whether this WordItem has been found.
     * @param found true if this item has been marked as 'found'
     */
    public void setFound(boolean found) {
        this.found = found;
    }
    
    
    /**
     * Determines whether the given first and last cell exactly match the
     * coordinates of this WordItem, regardless of which order the coordinates
     * are given in.
     * @param row1 row of the first cell
     * @param col1 col of the first cell
     * @param row2 row of the last cell
     * @param col2 col of the last cell
     * @return true if the given coordinates exactly match the location of this
     *          item's word
     */
    public boolean matches(int row1, int col1, int row2, int col2) {
        
        // The word must have at least one cell; with a single cell, first and last are the same
        // cell.
        GridCell first = wordData.getCells().get(0);
        GridCell last = wordData.getCells().get(wordData.getCells().size() - 1);
        
        // Either order matches, so a selection dragged from the last letter to the first also
        // counts.
        return 
            (first.getRow() == row1 && first.getColumn() == col1
                    && last.getRow() == row2 && last.getColumn() == col2)
            || (first.getRow() == row2 && first.getColumn() == col2
                    && last.getRow() == row1 && last.getColumn() == col1);
    }

    /**
     * Returns true if this item has been marked as found.
     */
    public boolean isFound() {
        return found;
    }

    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        label.setColor(WordSearchApp.progress.getTheme().getTextColor());
        background.setColor(WordSearchApp.progress.getTheme().getTextColor());
        
        // Clears any tint left on the batch by earlier draws, such as the selection line color.
        batch.setColor(Color.WHITE);
        label.draw(batch, parentAlpha);
        if (found) {
            // The found marker is drawn after the label, 40 high and centered on the label, with 5
            // pixels of padding on each side.
            background.draw(batch,
                    label.getX() - 5,
                    label.getY() + (label.getHeight() - 40) * 0.5f,
                    label.getWidth() + 10,
                    40);
        }
    }

    @Override
    public void setPosition(float x, float y) {
        // Only the label moves; layout code positions items through this method.
        label.setPosition(x, y);
    }

    @Override
    public String toString() {
        return "[WordItem: word: " + wordData.getText() + "]";
    }
}

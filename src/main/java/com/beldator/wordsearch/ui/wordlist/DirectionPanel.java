package com.beldator.wordsearch.ui.wordlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.wordsearch.model.Difficulty;
import com.beldator.wordsearch.model.Direction;
import com.beldator.wordsearch.theme.FontStyle;

/**
 * A table with icons representing puzzle-directions, arranged in a 3x3 grid.
 * Directions which aren't allowed by the given difficulty are hidden.
 */
public class DirectionPanel extends Table {

    private Image rDiagUpIcon;
    private Image rVerticalIcon;
    private Image diagUpIcon;
    
    private Image rHorizontalIcon;
    private Image horizontalIcon;

    private Image rDiagDownIcon;
    private Image verticalIcon;
    private Image diagDownIcon;
    
    /**
     * Creates a new DirectionPanel.
     * @param color the color of the direction icons
     * @param size the size of each icon (icons are squares)
     * @param letterStyle style used for the 'A' letter in the center of the table
     * @param difficulty the currently selected difficulty
     */
    public DirectionPanel(Color color, FontStyle letterStyle, float size, Difficulty difficulty) {
        // The size default applies to every cell, including the center letter. Hidden icons still
        // occupy their cell, so the 3x3 arrangement never shifts.
        defaults().size(size);
        
        // The order of adds fixes the layout: up directions in the first row, the sideways ones
        // around the 'A' in the second row, down directions in the third.
        this.rDiagUpIcon = new DirectionIcon(color, Direction.R_DIAG_UP, size);
        add(rDiagUpIcon);
        this.rVerticalIcon = new DirectionIcon(color, Direction.R_VERTICAL, size);
        add(rVerticalIcon);
        this.diagUpIcon = new DirectionIcon(color, Direction.DIAG_UP, size);
        add(diagUpIcon);
        
        row();
        this.rHorizontalIcon = new DirectionIcon(color, Direction.R_HORIZONTAL, size);
        add(rHorizontalIcon);
        add(WidgetFactory.styledLabel("A", letterStyle)
                .color(color)
                .align(Align.center).build());
        this.horizontalIcon = new DirectionIcon(color, Direction.HORIZONTAL, size);
        add(horizontalIcon);
        
        row();
        this.rDiagDownIcon = new DirectionIcon(color, Direction.R_DIAG_DOWN, size);
        add(rDiagDownIcon);
        this.verticalIcon = new DirectionIcon(color, Direction.VERTICAL, size);
        add(verticalIcon);
        this.diagDownIcon = new DirectionIcon(color, Direction.DIAG_DOWN, size);
        add(diagDownIcon);
        
        // Can be called again later to follow a difficulty change without rebuilding the panel.
        updateVisibility(difficulty);
    }

    /**
     * Shows or hides the direction icons according to the specified difficulty.
     * 
     * @param difficulty the global game difficulty
     */
    public void updateVisibility(Difficulty difficulty) {
        rDiagUpIcon.setVisible(difficulty.allowsDirection(Direction.R_DIAG_UP));
        rVerticalIcon.setVisible(difficulty.allowsDirection(Direction.R_VERTICAL));
        diagUpIcon.setVisible(difficulty.allowsDirection(Direction.DIAG_UP));
        rHorizontalIcon.setVisible(difficulty.allowsDirection(Direction.R_HORIZONTAL));
        horizontalIcon.setVisible(difficulty.allowsDirection(Direction.HORIZONTAL));
        rDiagDownIcon.setVisible(difficulty.allowsDirection(Direction.R_DIAG_DOWN));
        verticalIcon.setVisible(difficulty.allowsDirection(Direction.VERTICAL));
        diagDownIcon.setVisible(difficulty.allowsDirection(Direction.DIAG_DOWN));
    }
}

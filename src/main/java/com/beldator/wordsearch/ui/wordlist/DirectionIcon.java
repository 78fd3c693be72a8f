/*
 * Builds a tinted square arrow image turned to point along a puzzle Direction.
 */
package com.beldator.wordsearch.ui.wordlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.beldator.wordsearch.app.Icon;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.Direction;

/**
 * Rotation sensitive direction icon.
 */
class DirectionIcon extends Image {

    /**
     * Creates a new direction icon for the specified direction.
     */
    public DirectionIcon(Color color, Direction direction, float size) {
        super(WordSearchApp.assets.getDrawable(Icon.direction));
        setColor(color);
        setSize(size, size);
        // A centered origin makes the rotation turn the icon in place.
        setOrigin(Align.center);
        // For dx=1 and dy=1, atan2 gives 45 degrees, so the icon is rotated by -45.
        rotateBy(-MathUtils.radiansToDegrees * MathUtils.atan2(direction.dy, direction.dx));
    }
}

package com.beldator.wordsearch.theme;

import com.badlogic.gdx.graphics.Color;
import com.beldator.framework.ui.builder.ValueProvider;

/**
 * Defines a color palette.
 */
public enum Palette implements ValueProvider {
    black(0f, 0f, 0f, 1f),
    white(1f, 1f, 1f, 1f),
    green500("4caf50ff"),
    // #4caf50

    red500("f44336ff"),
    // #F44336

    redXXX("da4336ff"),
    // #DA4336

    red800("c62828ff"),
    // #C62828

    bluegrey50("eceff1ff"),

    darkgrey(.2f, .2f, .2f, 1f),
    lightgrey(.3f, .3f, .3f, 1f),
    ;

    private Color color;

    // create color. Parameters in RGBA order, range 0f-1f
    Palette(float r, float g, float b, float a) {
        // Each component ranges from 0f to 1f, and alpha 1f is opaque.
        this.color = new Color(r, g, b, a);
    }

    // create color from hex value, like "#123456" or "#87ceeb"
    Palette(String hex) {
        // The hex strings here are eight digits (RRGGBBAA), and the trailing "ff" makes them fully
        // opaque.
        this.color = Color.valueOf(hex);
    }

    @Override
    public Object get() {
        return getColor();
    }

    public Color getColor() {
        // Returns the shared Color instance, so changing it affects every user of this constant.
        return color;
    }
}

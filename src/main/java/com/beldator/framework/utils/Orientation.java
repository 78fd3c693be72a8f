/*
 * Portrait means narrower than tall; a square screen is not portrait.
 */
package com.beldator.framework.utils;

import com.badlogic.gdx.Gdx;

public class Orientation {
    public static boolean isPortrait() {
        return Gdx.graphics.getWidth() < Gdx.graphics.getHeight();
    }
}

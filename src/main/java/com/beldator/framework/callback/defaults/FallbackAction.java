package com.beldator.framework.callback.defaults;

import com.badlogic.gdx.Gdx;

/**
 * Exits the application; used when no ad is in play.
 */
public class FallbackAction implements Runnable {
    @Override
    public void run() {
        Gdx.app.exit();
    }
}

package com.beldator.framework.game;

import com.badlogic.gdx.Game;

public abstract class FrameworkGame extends Game {

    /**
     * Called by the ad adapter when ads are hidden; does nothing by default.
     */
    public void onAdsHidden() {
    }
}

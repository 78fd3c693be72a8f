package com.beldator.framework.gameservice.ads;

import com.beldator.framework.gameservice.controller.ActionController;

/**
 * Maps the controller calls onto an ad network: start shows an interstitial, finish sets whether
 * closing it ends the app, resume toggles the banner when ads are toggled at all.
 */
public abstract class AdAdapter implements ActionController {
    private final boolean shouldToggleAds;

    protected AdAdapter(boolean shouldToggleAds) {
        this.shouldToggleAds = shouldToggleAds;
    }

    public abstract void showInterstitial();

    public abstract void toggleBanner(boolean toggle);

    public abstract void hideAds();

    public abstract void setFinishOnClose(boolean finish);

    @Override
    public void start() {
        showInterstitial();
    }

    @Override
    public void finish(boolean finish) {
        setFinishOnClose(finish);
    }

    @Override
    public void resume(boolean show) {
        if (shouldToggleAds) {
            toggleBanner(show);
        }
    }
}

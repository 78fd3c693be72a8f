/*
 * Turns the game's ad requests into Android Handler messages. showInterstitial sends code 11,
 * toggleBanner sends 1 for true and 2 for false, and setFinishOnClose sends 12. Every message
 * carries the same five-element array: the debug flag, the banner view, the interstitial, a finish
 * flag and this adapter. The constructor attaches an InterstitialCloseListener that reads
 * finishOnClose, so after setFinishOnClose(true) the activity finishes when the interstitial
 * closes.
 */
package com.beldator.wordsearch.platform.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.beldator.framework.gameservice.ads.AdAdapter;
import com.beldator.wordsearch.DebugFlags;
import com.beldator.wordsearch.app.WordSearchApp;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobAdapter extends AdAdapter {

    private Handler handler;
    private AdView bannerView;
    private InterstitialAd interstitial;
    /**
     * Package-private so that InterstitialCloseListener can read it; it stays false until
     * setFinishOnClose runs.
     */
    boolean finishOnClose;

    public AdMobAdapter(Activity activity, Handler handler, boolean shouldToggleAds, AdView bannerView, InterstitialAd interstitial) {
        super(shouldToggleAds);
        this.handler = handler;
        this.bannerView = bannerView;
        this.interstitial = interstitial;
        // With a null interstitial no close listener is attached, so finishOnClose then has no
        // effect.
        if (this.interstitial != null) {
            this.interstitial.setAdListener(new InterstitialCloseListener(this, activity));
        }
    }

    @Override
    public void showInterstitial() {
        Message message = Message.obtain();
        message.what = 11;
        message.obj = new Object[]{DebugFlags.debugging, bannerView, interstitial, Boolean.FALSE, this};
        handler.sendMessage(message);
    }

    @Override
    public void toggleBanner(boolean toggle) {
        Message message = Message.obtain();
        message.what = toggle ? 1 : 2;
        message.obj = new Object[]{DebugFlags.debugging, bannerView, interstitial, Boolean.FALSE, this};
        handler.sendMessage(message);
    }

    @Override
    public void hideAds() {
        // Unlike the other overrides, this calls the game directly on the calling thread instead
        // of posting to the Handler.
        WordSearchApp.game.onAdsHidden();
    }

    @Override
    public void setFinishOnClose(boolean finish) {
        // Stored before the message is sent, so the close listener sees the new value even if the
        // handler processes the message later.
        finishOnClose = finish;
        Message message = Message.obtain();
        message.what = 12;
        message.obj = new Object[] {DebugFlags.debugging, bannerView, interstitial, finish, this};
        handler.sendMessage(message);
    }
}

/*
 * Watches for the interstitial closing and finishes the activity if the adapter's finishOnClose
 * flag is set at that moment.
 */
package com.beldator.wordsearch.platform.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {

    final AdMobAdapter adapter;
    private final Activity activity;

    InterstitialCloseListener(AdMobAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // The flag is read at close time, so the latest setFinishOnClose call decides the outcome.
        if (adapter.finishOnClose) {
            activity.finish();
        }
    }
}

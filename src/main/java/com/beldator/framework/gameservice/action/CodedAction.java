/*
 * Runs one ad operation, picked by the code fixed at construction, on the banner and interstitial
 * taken from the payload array; any other code does nothing.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The ad actions, chosen by message code: 1 shows the banner, 2 hides it, 11 shows the
 * interstitial and 12 ends the activity through it. The payload is [debug, banner, interstitial,
 * finish, adapter].
 */
public class CodedAction implements GameAction {
    private final int code;

    public CodedAction(int code) {
        this.code = code;
    }

    @Override
    public void perform(Activity activity, Object payload) {
        Object[] objectArray = (Object[]) payload;
        AdView banner = (AdView) objectArray[1];
        InterstitialAd interstitial = (InterstitialAd) objectArray[2];
        // The finish entry must be a non-null Boolean for every code, as it is unboxed before the
        // switch.
        boolean finish = (Boolean) objectArray[3];
        switch (code) {
            case 1:
                banner.setVisibility(View.VISIBLE);
                banner.loadAd(new AdRequest.Builder().build());
                // Showing the banner also requests an interstitial unless one is loaded, giving
                // codes 11 and 12 one to show.
                if (!interstitial.isLoaded()) {
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
                break;
            case 2:
                banner.setVisibility(View.GONE);
                break;
            case 11:
                if (interstitial.isLoaded()) {
                    interstitial.show();
                } else {
                    interstitial.loadAd(new AdRequest.Builder().build());
                }
                break;
            case 12:
                // With finish false code 12 does nothing; with it true a loaded interstitial is
                // shown in place of finishing.
                if (finish) {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        activity.finish();
                    }
                }
                break;
        }
    }
}

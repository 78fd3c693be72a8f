// Stand-in for the Google Mobile Ads banner view (not the real SDK): a plain view that logs its ad
// requests and serves no ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        setContentDescription(adUnitId);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.height);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner request " + getContentDescription());
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}

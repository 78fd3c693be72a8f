/*
 * Registers the platform integrations in the session's service maps under fixed keys: an AdMob
 * adapter for banners and interstitials, a Google Analytics adapter and a game services adapter.
 * The ad adapter and the game adapter share the given Handler, which carries their requests as
 * Android messages.
 */
package com.beldator.wordsearch.platform;

import android.app.Activity;
import android.os.Handler;

import com.beldator.framework.analytics.GoogleAnalyticsAdapter;
import com.beldator.framework.session.DefaultSessionInfo;
import com.beldator.wordsearch.DebugFlags;
import com.beldator.wordsearch.platform.ads.AdMobAdapter;
import com.beldator.wordsearch.platform.games.GameServicesAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PlatformServices extends DefaultSessionInfo {

    private Activity activity;

    public PlatformServices(Activity activity, Handler handler, AdView adView, InterstitialAd interstitial) {
        this.activity = activity;
        // The true argument turns on ad toggling in the AdMob adapter.
        getAdServices().put("AdMob", new AdMobAdapter(activity, handler, true, adView, interstitial));
        getAnalyticsServices().put("GoogleAnalytics", new GoogleAnalyticsAdapter(activity, "UA-00000000-0", DebugFlags.logDebug));
        getGameServices().put("GooglePlayGameServices", new GameServicesAdapter(handler));
    }

}

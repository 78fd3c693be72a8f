// Stand-in for a Google Analytics tracker (not the real SDK): each hit is written to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;
    private final boolean dryRun;
    private String screenName;

    Tracker(String trackingId, boolean dryRun) {
        this.trackingId = trackingId;
        this.dryRun = dryRun;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        if (!dryRun) {
            Log.i("GoogleAnalytics", trackingId + " " + screenName + " " + hit);
        }
    }
}

// Stand-in for Google Analytics (not the real SDK): trackers log their hits instead of sending
// them; a dry run logs nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private boolean dryRun;

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public void setDryRun(boolean dryRun) {
        this.dryRun = dryRun;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId, dryRun);
    }
}

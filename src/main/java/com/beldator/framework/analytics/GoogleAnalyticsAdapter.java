/*
 * Turns analytics calls into Google Analytics hits on a single tracker: named events become screen
 * views, timings become timing hits with the action as the timing variable, and valued events
 * become event hits. Each send method first checks the enabled flag, so calls made while it is
 * false are dropped, not held for later.
 */
package com.beldator.framework.analytics;

import android.app.Activity;

import com.beldator.framework.gameservice.analytics.AnalyticsSink;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Sends events as Google Analytics hits: screen views, timings and valued events. Nothing is sent
 * while disabled.
 */
public class GoogleAnalyticsAdapter extends AnalyticsSink {

    private final Tracker tracker;
    private boolean enabled = true;

    public GoogleAnalyticsAdapter(Activity activity, String trackingId, boolean debug) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(activity);
        // With debug true the library runs in dry-run mode, building hits without dispatching
        // them.
        analytics.setDryRun(debug);
        this.tracker = analytics.newTracker(trackingId);
    }

    @Override
    public void logTiming(String category, String action, String label, long value) {
        if (enabled) {
            tracker.send(new HitBuilders.TimingBuilder().setCategory(category).setVariable(action)
                    .setLabel(label).setValue(value).build());
        }
    }

    @Override
    public void logEvent(String name) {
        if (enabled) {
            // The screen name stays set on the tracker, so later timing and event hits also carry
            // it.
            tracker.setScreenName(name);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public void logValue(String category, String action, long value, String label) {
        if (enabled) {
            tracker.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action)
                    .setLabel(label).setValue(value).build());
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

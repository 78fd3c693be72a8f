/*
 * Records the session start time at construction and holds separate maps for ad, analytics and
 * game services, all empty at first. The getters return the maps themselves, so callers fill them
 * in place. The locale is the JVM default at the time of each call.
 */
package com.beldator.framework.session;

import com.badlogic.gdx.utils.TimeUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Default implementation of {@link SessionInfo}.
 */
public class DefaultSessionInfo implements SessionInfo {

    private long startTime;
    private HashMap adServices = null;
    private HashMap analyticsServices = null;
    private HashMap gameServices;
    private HashMap extras;

    public DefaultSessionInfo() {
        // Monotonic nanoseconds, meant for measuring elapsed time, not a wall-clock time.
        this.startTime = TimeUtils.nanoTime();
        adServices = new HashMap();
        analyticsServices = new HashMap();
        gameServices = new HashMap();
        extras = new HashMap();
    }

    @Override
    public HashMap getAdServices() {
        return adServices;
    }

    @Override
    public HashMap getAnalyticsServices() {
        return analyticsServices;
    }

    @Override
    public HashMap getGameServices() {
        return gameServices;
    }

    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public long getStartTime() {
        return startTime;
    }
}

package com.beldator.framework.session;

import com.badlogic.gdx.utils.TimeUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Default implementation of {@link SessionInfo}.
 */
public class DefaultSessionInfo implements SessionInfo {

    /**
     * A TimeUtils.nanoTime value, good only for measuring elapsed time, not as a wall-clock date.
     */
    private long startTime;
    private HashMap counters = null;
    private HashMap timers = null;
    private HashMap flags;
    private HashMap extras;

    public DefaultSessionInfo() {
        this.startTime = TimeUtils.nanoTime();
        counters = new HashMap();
        timers = new HashMap();
        flags = new HashMap();
        extras = new HashMap();
    }

    /**
     * The maps returned are the live instances, so callers' changes persist in the session.
     */
    @Override
    public HashMap getCounters() {
        return counters;
    }

    @Override
    public HashMap getTimers() {
        return timers;
    }

    @Override
    public HashMap getFlags() {
        return flags;
    }

    /**
     * Read fresh on every call, so a change to the JVM default locale shows up here.
     */
    @Override
    public Locale getLocale() {
        return Locale.getDefault();
    }

    @Override
    public long getStartTime() {
        return startTime;
    }
}

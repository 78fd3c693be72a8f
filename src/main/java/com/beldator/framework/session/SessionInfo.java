package com.beldator.framework.session;

import java.util.HashMap;
import java.util.Locale;

public interface SessionInfo {

    /* Counters */
    HashMap getCounters();

    /* Timers */
    HashMap getTimers();

    /* Flags */
    HashMap getFlags();

    Locale getLocale();

    /**
     * DefaultSessionInfo returns a nanoTime value, comparable only with other nanoTime readings.
     */
    long getStartTime();
}

/*
 * The contract an analytics back end fills: timings, named events, valued events whose label comes
 * last, unlike timings, and an on-off switch.
 */
package com.beldator.framework.gameservice.analytics;

/**
 * Receives the events that EventLogger names.
 */
public abstract class AnalyticsSink {
    public abstract void logTiming(String category, String action, String label, long value);

    public abstract void logEvent(String name);

    public abstract void logValue(String category, String action, long value, String label);

    public abstract void setEnabled(boolean enabled);
}

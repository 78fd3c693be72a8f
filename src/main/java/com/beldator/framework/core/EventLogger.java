/*
 * Forwards analytics calls to a sink and puts a fixed prefix and " - " in front of each category
 * or event name, so prefix "Menu" and category "Play" become "Menu - Play".
 */
package com.beldator.framework.core;

import com.beldator.framework.gameservice.analytics.AnalyticsSink;

public class EventLogger {

    private final AnalyticsSink sink;
    private final String prefix;

    public EventLogger(String prefix, AnalyticsSink sink) {
        this.sink = sink;
        this.prefix = prefix;
    }

    /**
     * The timing value and the label pass through unchanged; only the category gets the prefix.
     */
    public void logTimedEvent(AnalyticsEvent event, long value) {
        this.sink.logTiming(prefix + " - " + event.category, event.action, event.label, value);
    }

    public void logEvent(EventName eventName) {
        this.sink.logEvent(prefix + " - " + eventName.name);
    }

    public void logValuedEvent(TrackedEvent trackedEvent, long value, String label) {
        this.sink.logValue(prefix + " - " + trackedEvent.category, trackedEvent.action, value, label);
    }

    public void setTracking(boolean enabled) {
        sink.setEnabled(enabled);
    }
}

package com.beldator.framework.core;

/**
 * category, action and label are read directly by EventLogger.
 */
public final class AnalyticsEvent {

    String category;
    String action;
    String label;

    public AnalyticsEvent(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }
}

/*
 * Enum with no constants, serving only as a holder of shared AnalyticsEvent instances, each built
 * from two text labels and null.
 */
package com.beldator.wordsearch;

import com.beldator.framework.core.AnalyticsEvent;

public enum EventCatalog {
    ;
    public final static AnalyticsEvent gameFinished = new AnalyticsEvent("Gameplay", "Game finished", null);
    public final static AnalyticsEvent shareGame = new AnalyticsEvent("User action", "Share game", null);
    public final static AnalyticsEvent rateGame = new AnalyticsEvent("User action", "Rate game", null);
}

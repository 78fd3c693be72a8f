package com.beldator.wordsearch;

import com.beldator.framework.core.TrackedEvent;

/**
 * A catalog of timers tracked for the analytics
 */

public enum TimingCatalog {
    /**
     * No constants, so only the static timers are usable.
     */
    ;

    public final static TrackedEvent startup = new TrackedEvent("Technical", "Startup");
    public final static TrackedEvent gameDuration = new TrackedEvent("Gameplay", "Game duration");
}

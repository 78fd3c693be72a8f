/*
 * Enum with no constants, holding shared EventName values for the main and game screens.
 */
package com.beldator.wordsearch;

import com.beldator.framework.core.EventName;

public enum ScreenIds {
    ;
    public final static EventName mainScreen = new EventName("Main");
    public final static EventName gameScreen = new EventName("Game");
}

package com.beldator.wordsearch.events;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Carries no data. Listeners react only to the fact that the event was fired.
 */
public class ToggleEvent extends Event {

    public ToggleEvent() {
        /* Used as an event trigger */
    }
}

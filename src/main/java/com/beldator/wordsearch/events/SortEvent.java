package com.beldator.wordsearch.events;

import com.badlogic.gdx.scenes.scene2d.Event;

/**
 * Carries no data. Listeners react only to the fact that the event was fired.
 */
public class SortEvent extends Event {

    public SortEvent() {
        /* Used as an event trigger */
    }
}

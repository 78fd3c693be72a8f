package com.beldator.framework.events;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.EventListener;

/**
 * Passes on only the events of one class; all others are left unhandled.
 */
public abstract class TypedListener implements EventListener {
    private final Class eventClass;

    protected TypedListener(Class eventClass) {
        this.eventClass = eventClass;
    }

    @Override
    public boolean handle(Event event) {
        return eventClass.isInstance(event) && handleTyped(event);
    }

    protected abstract boolean handleTyped(Event event);
}

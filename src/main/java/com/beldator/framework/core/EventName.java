/*
 * Holds a single event name that EventLogger prefixes before logging.
 */
package com.beldator.framework.core;

public final class EventName {

    String name;

    public EventName(String name) {
        this.name = name;
    }
}

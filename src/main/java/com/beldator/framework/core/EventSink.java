package com.beldator.framework.core;

public abstract class EventSink {

    /**
     * Receives three strings per send, whose meaning is left to the subclass.
     */
    public abstract void send(String string, String string2, String string3);
}

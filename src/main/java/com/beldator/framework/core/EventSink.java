package com.beldator.framework.core;

public abstract class EventSink {

    /**
     * Receives a title, a text and a link per send.
     */
    public abstract void send(String title, String text, String link);
}

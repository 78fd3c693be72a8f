package com.beldator.framework.action.common;

import com.beldator.framework.callback.Callback;
import com.beldator.framework.core.EventSink;

/**
 * Sends a title, a text and a link to the sink on click.
 */
public class ShareAction implements Callback {
    private final EventSink sink;
    private final String title;
    private final String text;
    private final String link;

    public ShareAction(EventSink sink, String title, String text, String link) {
        this.sink = sink;
        this.title = title;
        this.text = text;
        this.link = link;
    }

    @Override
    public void onClick() {
        sink.send(title, text, link);
    }
}

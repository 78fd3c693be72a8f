/*
 * Bridges scene2d input to a Callback: ClickListener decides when a press and release count as a
 * click, and clicked forwards each one.
 */
package com.beldator.framework.callback;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Runs its callback on each click; a null callback does nothing.
 */
public class CallbackListener extends ClickListener {
    private final Callback callback;

    public CallbackListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        if (callback != null) {
            callback.onClick();
        }
    }

    /**
     * Returns the wrapped callback as given, possibly null.
     */
    public Callback getCallback() {
        return callback;
    }
}

package com.beldator.framework.callback;

/**
 * An action run when a widget is clicked or a dialog result is chosen.
 */
public interface Callback {
    void onClick();
}

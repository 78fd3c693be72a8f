package com.beldator.framework.callback;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

/**
 * A callback that is handed the button it is attached to.
 */
public interface ButtonCallback extends Callback {
    void setButton(Button button);
}

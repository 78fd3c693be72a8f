/*
 * Modal, non-movable scene2d Dialog with an empty title and a given top padding, plus optional
 * Back/Escape dismissal, preferred-size overrides and a scale-up opening. A clicked button whose
 * result value is a Callback runs it. localize reads the static I18NBundle, which must be assigned
 * first.
 */
package com.beldator.framework.ui.dialog;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;
import com.beldator.framework.callback.Callback;
import com.beldator.framework.callback.dialog.KeyDismissListener;

public abstract class BaseDialog extends Dialog {
    public static I18NBundle bundle;
    private Callback callback;
    private Float prefHeight;
    private Float prefWidth;

    public BaseDialog(Skin skin, String styleName, float top) {
        super("", skin, styleName);
        configure(top);
    }

    protected static String localize(String key) {
        return bundle.format(key);
    }

    private void configure(float top) {
        setModal(true);
        setMovable(false);
        padTop(top);
    }

    public BaseDialog addDismissKeys() {
        key(Input.Keys.BACK, new KeyDismissListener(this));
        key(Input.Keys.ESCAPE, new KeyDismissListener(this));
        return this;
    }

    public BaseDialog setPreferredSize(float width, float height) {
        prefWidth = width;
        prefHeight = height;
        return this;
    }

    public BaseDialog setButtonLayout(float buttonWidth, float buttonHeight, float spacing) {
        // size(buttonWidth) sets width and height, then height(buttonHeight) overrides the height,
        // so cells are buttonWidth wide and buttonHeight tall.
        getButtonTable().defaults().size(buttonWidth).height(buttonHeight).pad(spacing);
        // Pads the button table by 30 on every side, in addition to each cell's spacing.
        getButtonTable().pad(30);
        return this;
    }

    /**
     * show with a null action packs the dialog and adds it, so its size is known before centering;
     * a 300-wide dialog on an 800-wide stage lands at x = 250. With the origin centered, the
     * 0.2-second scale from 0 to 1 grows outward from the middle.
     */
    public void showAnimated(Stage stage) {
        show(stage, null);
        setPosition(Math.round((stage.getWidth() - getWidth()) / 2), Math.round((stage.getHeight() - getHeight()) / 2));
        setScale(0);
        setOrigin(getWidth() / 2, getHeight() / 2);
        addAction(Actions.scaleTo(1, 1, 0.2f));
    }

    @Override
    public float getPrefHeight() {
        // A value from setPreferredSize replaces the computed height, as getPrefWidth does for
        // width.
        if (prefHeight != null) {
            return prefHeight;
        }
        return super.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        if (prefWidth != null) {
            return prefWidth;
        }
        return super.getPrefWidth();
    }

    @Override
    public void hide() {
        if (callback != null) {
            callback.onClick();
        }
        // This action has no fade: it drops the ignoreTouchDown listener and removes the dialog at
        // once.
        hide(Actions.sequence(Actions.removeListener(ignoreTouchDown, true), Actions.removeActor()));
    }

    @Override
    public void result(Object object) {
        // Dialog passes the value registered for the clicked button and afterwards hides the
        // dialog unless cancel was called; values that are not a Callback are ignored.
        if (object instanceof Callback) {
            ((Callback) object).onClick();
        }
    }
}

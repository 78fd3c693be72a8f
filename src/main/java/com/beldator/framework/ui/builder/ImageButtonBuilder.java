/*
 * Builds an ImageButton around its own fresh, empty ImageButtonStyle, then fills that style's up
 * and down drawables from the Skin by name. onClick attaches listeners, and build returns the
 * button once.
 */
package com.beldator.framework.ui.builder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.beldator.framework.callback.Callback;
import com.beldator.framework.callback.CallbackListener;

public abstract class ImageButtonBuilder extends Builder {
    private String name;

    public ImageButtonBuilder(Skin skin) {
        super(skin);
        setActor(new ImageButton(new ImageButton.ImageButtonStyle()));
    }

    private ImageButton getButton() {
        return (ImageButton)getActor();
    }

    public ImageButton buildButton() {
        ImageButton button = (ImageButton)super.build();
        if (name != null) {
            button.setName(name);
        }
        return button;
    }

    public ImageButtonBuilder onClick(Callback callback) {
        // Each call adds another CallbackListener; no ButtonCallback is handed the button here.
        getButton().addListener(new CallbackListener(callback));
        return this;
    }

    @Override
    public Actor build() {
        return buildButton();
    }

    /**
     * Assigns the drawable directly onto this button's style object; the provider must yield a
     * String naming a Skin drawable.
     */
    public ImageButtonBuilder setUpDrawable(ValueProvider upType) {
        getButton().getStyle().up = getSkin().getDrawable((String) upType.get());
        return this;
    }

    public ImageButtonBuilder setDownDrawable(ValueProvider downType) {
        getButton().getStyle().down = getSkin().getDrawable((String) downType.get());
        return this;
    }
}

/*
 * Builds a scene2d Label from any value's text, styled by the Skin, and lets callers recolor,
 * align, restyle or hide it before build hands it back once.
 */
package com.beldator.framework.ui.builder;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * setText must run first: it creates the Label, and color, align and setStyle throw
 * until it has.
 */
public abstract class LabelBuilder extends Builder {
    private boolean hasText = false;

    public LabelBuilder(Skin skin) {
        super(skin);
    }

    /**
     * String.valueOf turns any object into text, so null becomes "null"; calling this again
     * replaces the Label and drops any color, alignment or style already applied.
     */
    public LabelBuilder setText(Object text) {
        setActor(new Label(String.valueOf(text), getSkin()));
        hasText = true;
        return this;
    }

    public LabelBuilder color(Color color) {
        if (hasText) {
            getLabel().setColor(color);
        } else {
            throw new IllegalStateException("Label must be constructed with text() before calling other methods.");
        }
        return this;
    }

    public LabelBuilder align(int alignment) {
        if (hasText) {
            getLabel().setAlignment(alignment);
        } else {
            throw new IllegalStateException("Label must be constructed with text() before calling other methods.");
        }
        return this;
    }

    /**
     * A null provider returns before the text check, so it never throws; otherwise the provider
     * must give a String naming a LabelStyle in the Skin.
     */
    public LabelBuilder setStyle(ValueProvider styleName) {
        if (styleName != null) {
            if (hasText) {
                getLabel().setStyle(getSkin().get((String) styleName.get(), Label.LabelStyle.class));
                return this;
            } else {
                throw new IllegalStateException("Label must be constructed with text() before calling other methods.");
            }
        }

        return this;
    }

    /**
     * Has no hasText guard, so setText must already have run.
     */
    public LabelBuilder hide() {
        getLabel().setVisible(false);
        return this;
    }

    @Override
    public Label build() {
        return (Label) super.build();
    }

    private Label getLabel() {
        return (Label)getActor();
    }
}

/*
 * Assembles a scene2d Button from an Image icon and a Label, each placed either straight into the
 * button or into a nested content table according to the layout bits. Setters change the button in
 * place, and build appends the content table, if one was made, and returns the button once.
 * setLayout and withIconSize must come before icon, and icon and label each accept one call.
 */
package com.beldator.framework.ui.builder;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.beldator.framework.callback.ButtonCallback;
import com.beldator.framework.callback.Callback;
import com.beldator.framework.callback.CallbackListener;

public abstract class ButtonBuilder extends Builder {
    private Table contentTable;
    /**
     * Applied on both sides of the icon when it is stacked on its own row, and only on the left
     * when it sits beside the text.
     */
    private float iconPadding;
    private float iconSize;
    private float textPadding;

    private boolean iconAdded;
    private boolean textAdded;

    // Layout bits: 1 routes the text and 2 the icon into the content table, 8 puts them on separate rows.
    private int layout;
    private String caption;
    private String name;

    public ButtonBuilder(Skin skin) {
        super(skin);
        setActor(new Button(getSkin()));
        this.iconSize = 0;
        this.textPadding = 0;
    }

    /**
     * Lazy creation keeps contentTable null until something is routed there, which buildButton
     * tests.
     */
    private Table getContentTable() {
        if (contentTable == null) {
            this.contentTable = new Table();
        }
        return contentTable;
    }

    public Button buildButton() {
        // super.build marks this builder used, so a second build or buildButton throws.
        Button button = (Button)super.build();
        if (name != null) {
            button.setName(name);
        }
        // The content table joins the button, after what went straight into it, once the text or
        // the icon was routed there.
        if (contentTable != null) {
            button.add(getContentTable()).expand().fill();
        }
        return button;
    }

    /**
     * Only a placed icon blocks this; after label, new bits still steer where the icon goes.
     */
    public ButtonBuilder setLayout(int layout) {
        if (iconAdded) {
            throw new IllegalStateException("Layout must be called before adding icon.");
        }
        this.layout = layout;
        return this;
    }

    public ButtonBuilder icon(Image image, float iconSize) {
        if (iconAdded) {
            throw new IllegalStateException("Icon is already added");
        }
        // With no layout chosen, icon sets bit 1, so the icon goes straight into the button and a
        // later label goes into the content table, which build appends after the icon cell.
        if (layout == 0) {
            layout = 1;
        }
        // A size set through withIconSize wins over the one given here.
        if (this.iconSize > 0) {
            iconSize = this.iconSize;
        }
        if ((layout & 2) == 2) {
            if ((layout & 8) == 8) {
                getContentTable().row();
                getContentTable().add(image).size(iconSize).padLeft(iconPadding).padRight(iconPadding).expand();
            } else {
                // Without bit 8 the icon shares the content table's row, left-aligned after any
                // text already there.
                getContentTable().add(image).size(iconSize).padLeft(iconPadding).left();
            }
        } else {
            getButton().add(image).size(iconSize);
        }
        iconAdded = true;
        return this;
    }

    public ButtonBuilder label(Label label) {
        if (textAdded) {
            throw new IllegalStateException("Text is already added.");
        }
        // With no layout chosen, label sets bit 2, so the text goes straight into the button and a
        // later icon goes into the content table, which build appends to the right of the text.
        if (layout == 0) {
            layout = 2;
        }
        if ((layout & 1) == 1) {
            if ((layout & 8) == 8) {
                getContentTable().row();
            }
            // textPadding is read here, so pad must come before label to affect it.
            getContentTable().add(label).padLeft(textPadding).padRight(textPadding).expand();
        } else {
            getButton().add(label).padLeft(textPadding).padRight(textPadding).expand();
        }
        textAdded = true;
        return this;
    }

    private Button getButton() {
        return (Button)super.getActor();
    }

    public ButtonBuilder withIconSize(float iconSize) {
        if (iconAdded) {
            throw new IllegalStateException("Icon is already added.");
        }
        this.iconSize = iconSize;
        return this;
    }

    public ButtonBuilder pad(float padding) {
        this.textPadding = padding;
        return this;
    }

    public ButtonBuilder onClick(Callback callback) {
        // A ButtonCallback first receives the button, then the callback is wrapped in a
        // CallbackListener on it; each call adds another listener.
        if (callback instanceof ButtonCallback) {
            ((ButtonCallback) callback).setButton(getButton());
        }
        getButton().addListener(new CallbackListener(callback));
        return this;
    }

    /**
     * Narrows the return type to Button and shares buildButton's single-use check.
     */
    @Override
    public Button build() {
        return buildButton();
    }

    public ButtonBuilder style(ValueProvider styleName) {
        // The provider must yield a String naming a ButtonStyle registered in the Skin.
        getButton().setStyle(getSkin().get((String) styleName.get(), Button.ButtonStyle.class));
        return this;
    }

    public ButtonBuilder color(ValueProvider colorProvider) {
        getButton().setColor((Color) colorProvider.get());
        return this;
    }

    protected void setIconSize(float size) {
        // Routed through withIconSize, so it too throws once an icon is in place.
        withIconSize(size);
    }

    protected void setCaption(String caption) {
        this.caption = caption;
    }

    protected void setIconPadding(float iconPadding) {
        this.iconPadding = iconPadding;
    }

    protected void setTextPadding(float textPadding) {
        this.textPadding = textPadding;
    }
}

/*
 * Creates UI builders bound to the shared skin, which is read from the public static field at each
 * call, so it must be set first; image builds its widget at once while the other methods return
 * builders.
 */
package com.beldator.framework.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.beldator.framework.ui.builder.ButtonBuilder;
import com.beldator.framework.ui.builder.ImageBuilder;
import com.beldator.framework.ui.builder.ImageButtonBuilder;
import com.beldator.framework.ui.builder.LabelBuilder;
import com.beldator.framework.ui.builder.ValueProvider;

/**
 * Starts builders on the shared skin, which must be set before the first widget is made.
 */
public final class WidgetFactory {
    /**
     * These globals are set by plain assignment and start as null or zero.
     */
    public static Skin skin;
    public static float defaultPadding;
    public static float defaultWidth;
    public static float defaultSpacing;
    public static String defaultStyle;

    public static ButtonBuilder button() {
        return new ButtonBuilder(skin) {
        };
    }

    public static ImageButtonBuilder button(ValueProvider up, ValueProvider down) {
        return new ImageButtonBuilder(skin) {
        }.setUpDrawable(up).setDownDrawable(down);
    }

    public static Image image(ValueProvider icon) {
        return (Image) new ImageBuilder(skin).setSprite(icon).build();
    }

    public static LabelBuilder label(Object text) {
        return new LabelBuilder(skin) {
        }.setText(text);
    }

    public static LabelBuilder styledLabel(Object text, ValueProvider style) {
        // Applies the style on top of the builder that label makes for the text.
        return label(text).setStyle(style);
    }
}

package com.beldator.wordsearch.theme;

import com.beldator.framework.ui.builder.ValueProvider;

/**
 * Defines a font.
 */
public enum Font implements ValueProvider {
    /**
     * Several constants load the same .ttf file and differ only in their load key.
     */
    robotoSmall("font_robotoSmall", "fonts/Roboto-Regular.ttf"),
    robotoMedium("font_robotoMedium", "fonts/Roboto-Regular.ttf"),
    robotoMediumBold("font_robotoMediumBold", "fonts/Roboto-Bold.ttf"),
    robotoBreak("font_robotoBreak", "fonts/Roboto-Regular.ttf"),
    /**
     * Unlike the others, this path points to a .fnt file, not a .ttf.
     */
    poetsen65s("poetsen65s-font", "fonts/poetsen65s.fnt")
    ;

    // constructor
    private String fontId;        // key-string under which the font will be loaded
    private String fontPath;    // file-name of the font, used for loading with a font-generator
    Font(String fontId, String fontPath) {
        this.fontId = fontId;
        this.fontPath = fontPath;
    }

    // getter
    @Override
    public Object get() {
        return getFontId();
    }
    public String getFontId(){
        // Each constant supplies its own id, so the load key differs from the enum name.
        return fontId != null ? fontId : name();
    }
    public String getFontPath() {
        return fontPath;
    }
}

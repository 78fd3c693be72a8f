package com.beldator.wordsearch.theme;

import com.beldator.framework.ui.builder.ValueProvider;

/**
 * Defines a button style.
 */
public enum ButtonStyle implements ValueProvider {
    _default("default"),
    defaultDark,
    round_toggle,
    invisible;
    private String styleName = null;
    ButtonStyle(){
        //simple definition of buttonStyles where the skin's name is the same as the enum constant's name
    }
    ButtonStyle(String styleName){
        //where the skin's name is *not* the same as the enum constant's name
        this.styleName = styleName;
    }
    @Override
    public Object get() {
        return getStyleName();
    }
    public String getStyleName(){
        // Falls back to the constant name. The _default constant needs an explicit name because
        // "default" is a Java keyword.
        return styleName != null ? styleName : name();
    }
}

/*
 * Names panel styles whose string key falls back to the constant's name.
 */
package com.beldator.wordsearch.theme;

import com.beldator.framework.ui.builder.ValueProvider;

/**
 * Defines a panel style.
 */
public enum PanelStyle implements ValueProvider {
    _default("default"),
    defaultDark;
    private String styleName = null;     // type of style

    /**
     * Passes null, so getStyleName returns name(); defaultDark yields "defaultDark".
     */
    PanelStyle() {
        this(null);
    }
    PanelStyle(String styleName){
        this.styleName = styleName;
    }
    @Override
    public Object get() {
        return getStyleName();
    }
    public String getStyleName(){
        return styleName != null ? styleName : name();
    }
}

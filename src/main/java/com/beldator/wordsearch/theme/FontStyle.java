/*
 * Names font styles, each resolving to a string key through getLabel.
 */
package com.beldator.wordsearch.theme;

import com.beldator.framework.ui.builder.ValueProvider;

/**
 * Defines a font style.
 */
public enum FontStyle implements ValueProvider {
    small,
    medium,
    mediumBold,
    groupBreak;

    private String label = null;     // type of style

    @Override
    public Object get() {
        return getLabel();
    }
    public String getLabel(){
        // Falls back to the constant's own name when label is null, so mediumBold yields
        // "mediumBold".
        return label != null ? label : name();
    }
}

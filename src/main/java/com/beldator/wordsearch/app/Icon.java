/*
 * Lists image names used by the UI; as a ValueProvider each constant yields its own name string.
 */
package com.beldator.wordsearch.app;

import com.beldator.framework.ui.builder.ValueProvider;

public enum Icon implements ValueProvider {
    white, yes, no, home, home_down, share, share_down, highlight_half_circle, highlight_line,
    sort_az, sort_len, seam, seamDark, seam_grey, seam_v, size, clock, found, found_white,
    toggle_button, toggle_button_checked, toggle_button_dark, toggle_button_checked_dark,
    direction, logo, contrast, contrast_down;

    @Override
    public Object get() {
        // Returns name() exactly, so renaming a constant changes the string callers receive.
        return getName();
    }

    public String getName() {
        return name();
    }
}

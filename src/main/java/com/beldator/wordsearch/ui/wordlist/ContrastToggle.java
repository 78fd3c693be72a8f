/*
 * Click callback that flips the stored night-mode setting and copies the new value into the
 * progress options as dark mode.
 */
package com.beldator.wordsearch.ui.wordlist;

import com.beldator.framework.callback.Callback;
import com.beldator.wordsearch.app.WordSearchApp;

/**
 * Toggles night mode and applies it to the color scheme.
 */
class ContrastToggle implements Callback {
    final GamePanel panel;

    ContrastToggle(GamePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick() {
        // The setting is read once, so both stores receive the same flipped value.
        boolean nightMode = !WordSearchApp.settings.nightMode.get();
        WordSearchApp.progress.getOptions().setDarkMode(nightMode);
        WordSearchApp.settings.nightMode.set(nightMode);
    }
}

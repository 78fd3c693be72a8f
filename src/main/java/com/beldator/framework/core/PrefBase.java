/*
 * Shared base for preference wrappers; every instance with the same store name uses the one cached
 * Preferences object.
 */
package com.beldator.framework.core;

import com.badlogic.gdx.Preferences;

abstract class PrefBase {

    public final String name;
    protected final Preferences prefs;
    protected final String prefix;

    protected PrefBase(String preferenceName) {
        // The prefix is empty, so keys are used as given.
        this(preferenceName, "");
    }

    protected PrefBase(String name, String prefix) {
        this.name = name;
        this.prefs = PreferencesCache.getPreferences(name);
        this.prefix = prefix;
    }
}

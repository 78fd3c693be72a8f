/*
 * Reads and writes string values under any key in a named store, and returns one shared default
 * for missing keys.
 */
package com.beldator.framework.core;

public class PrefGroup extends PrefBase {

    private final String defaultValue;

    public PrefGroup(String preferenceName) {
        this(preferenceName, "");
    }

    public PrefGroup(String preferenceName, String defaultValue) {
        super(preferenceName);
        this.defaultValue = defaultValue;
    }

    public String getString(String key) {
        // prefix is always empty here because the constructor uses the one-argument PrefBase
        // constructor, so the key is used as given.
        return super.prefs.getString(super.prefix + key, this.defaultValue);
    }

    public void setString(String key, String value) {
        super.prefs.putString(super.prefix + key, value);
        super.prefs.flush();
    }
}

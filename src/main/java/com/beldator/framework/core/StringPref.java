/*
 * Stores one string under a fixed key; reads fall back to the default, and writes are flushed at
 * once.
 */
package com.beldator.framework.core;

public class StringPref extends PrefEntry {

    public StringPref(String preferenceName, String key) {
        // Default is null, so get returns null for a missing key.
        this(preferenceName, key, null);
    }

    public StringPref(String preferenceName, String key, String defaultValue) {
        super(preferenceName, key, defaultValue);
    }

    public String get() {
        return this.prefs.getString(this.key, (String) this.defaultValue);
    }

    public void set(String value) {
        // flush follows putString, so the value is persisted right away.
        this.prefs.putString(this.key, value);
        this.prefs.flush();
    }
}

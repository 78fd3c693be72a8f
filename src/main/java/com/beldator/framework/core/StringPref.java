package com.beldator.framework.core;

public class StringPref extends PrefEntry {

    public StringPref(String str, String str2) {
        // Default is null, so get returns null for a missing key.
        this(str,str2, (String)null);
    }

    public StringPref(String str, String str2, String defaultValue) {
        super(str, str2, defaultValue);
    }

    public String get() {
        return this.prefs.getString(this.key, (String) this.defaultValue);
    }

    /**
     * Flushes on every write.
     */
    public void set(String s) {
        this.prefs.putString(this.key, s);
        this.prefs.flush();
    }
}

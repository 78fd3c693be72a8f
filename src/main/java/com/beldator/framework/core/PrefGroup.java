package com.beldator.framework.core;

/**
 * One preferences name holding free-form string keys, all sharing defaultValue when absent.
 */
public class PrefGroup extends PrefBase {

    private final String defaultValue;

    public PrefGroup(String str) {
        this(str, "");
    }

    public PrefGroup(String str, String defaultValue) {
        super(str);
        this.defaultValue = defaultValue;
    }

    public String getString(String str) {
        return super.prefs.getString(super.prefix + str, this.defaultValue);
    }

    /**
     * Flushes on every write.
     */
    public void setString(String str, String s) {
        super.prefs.putString(super.prefix + str, s);
        super.prefs.flush();
    }
}

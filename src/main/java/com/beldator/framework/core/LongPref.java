/*
 * Stores a long counter under one key; reads fall back to the default.
 */
package com.beldator.framework.core;

public class LongPref extends PrefEntry {
    public LongPref(String preferenceName, String key) {
        this(preferenceName, key, 0L);
    }

    public LongPref(String preferenceName, String key, long defaultValue) {
        super(preferenceName, key, defaultValue);
    }

    public long get() {
        return this.prefs.getLong(this.key, (Long) this.defaultValue);
    }

    public void addValue(long value) {
        // Reads, adds and writes back, then flushes: with 5 stored, addValue(3) writes 8, and a
        // missing key starts from the default.
        this.prefs.putLong(this.key, this.get() + value);
        this.prefs.flush();
    }

    public void increment() {
        this.addValue(1L);
    }
}

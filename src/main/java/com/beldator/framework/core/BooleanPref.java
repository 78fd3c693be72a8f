/*
 * Stores one boolean under a fixed key in a named preferences store, flushing on every set and
 * then passing the new value to the listener when one is set.
 */
package com.beldator.framework.core;

import com.beldator.framework.session.ResultCallback;

public class BooleanPref extends PrefEntry {

    private ResultCallback listener;

    public BooleanPref(String preferenceName, String key) {
        this(preferenceName, key, false);
    }

    public BooleanPref(String preferenceName, String key, boolean defaultValue) {
        super(preferenceName, key, defaultValue);
    }

    public void set(boolean value) {
        super.prefs.putBoolean(this.key, value);
        super.prefs.flush();
        if (this.listener != null) {
            this.listener.onResult(value);
        }
    }

    public boolean get() {
        // The cast works because both constructors pass a boolean default, which is boxed as a
        // Boolean.
        return super.prefs.getBoolean(this.key,(boolean)this.defaultValue);
    }
}

package com.beldator.framework.core;

/**
 * str is the preferences name, str2 the key; the default's boxed type must match the subclass
 * cast.
 */
abstract class PrefEntry extends PrefBase {

    public final String key;
    protected final Object defaultValue;

    protected PrefEntry(String str, String str2, Object defaultValue) {
        super(str);
        this.key = str2;
        this.defaultValue = defaultValue;
    }
}

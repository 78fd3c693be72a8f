package com.beldator.framework.core;

/**
 * The default's boxed type must match the subclass cast.
 */
abstract class PrefEntry extends PrefBase {

    public final String key;
    protected final Object defaultValue;

    protected PrefEntry(String preferenceName, String key, Object defaultValue) {
        super(preferenceName);
        this.key = key;
        this.defaultValue = defaultValue;
    }
}

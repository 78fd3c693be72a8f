/*
 * Caches Preferences objects by store name, so each name is fetched from the libGDX application
 * once and reused after that.
 */
package com.beldator.framework.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.HashMap;
import java.util.Map;

public abstract class PreferencesCache {

    private static final Map<String,Preferences> cache = new HashMap();

    protected static Preferences getPreferences(String name) {
        Preferences preferences = cache.get(name);
        // A name not yet cached is fetched and stored; later calls return the same object.
        if (preferences == null) {
            preferences = Gdx.app.getPreferences(name);
            cache.put(name, preferences);
        }
        return preferences;
    }
}

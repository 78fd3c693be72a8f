/*
 * Loads an I18N bundle for a locale from an internal file and also stores it in BaseDialog's
 * static bundle field.
 */
package com.beldator.framework.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;
import com.beldator.framework.ui.dialog.BaseDialog;

import java.util.Locale;

public class LocalizedText {
    private I18NBundle bundle;


    public LocalizedText(String propertiesLoc, Locale locale){
        bundle = I18NBundle.createBundle(Gdx.files.internal(propertiesLoc), locale);
        BaseDialog.bundle = bundle;
    }

    public I18NBundle get() {
        return bundle;
    }

    /**
     * Looks up the key in the bundle and formats it with no arguments.
     */
    public String get(String key) { return get().format(key); }
}

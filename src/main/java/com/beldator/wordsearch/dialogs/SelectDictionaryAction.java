package com.beldator.wordsearch.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.beldator.framework.callback.Callback;
import com.beldator.framework.callback.dialog.KeyDismissListener;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.GameSettings;
import com.beldator.wordsearch.model.Language;

/**
 * <code>Callback</code> for selecting a dictionary.
 */
class SelectDictionaryAction implements Callback {
final DictionaryDialog dialog;

    private final GameSettings settings;
    private final Language dictionaryType;
    private final Label label;

    /**
     * Select a dictionary and update the setting label.
     *
     * @param dialog         the DictionaryDialog changing the setting
     * @param settings       the options being set
     * @param dictionaryType the dictionary to be setup
     * @param label          to be updated
     */
    SelectDictionaryAction(DictionaryDialog dialog, GameSettings settings, Language dictionaryType, Label label) {
        this.dialog = dialog;
        this.settings = settings;
        this.dictionaryType = dictionaryType;
        this.label = label;
    }

    @Override
    public void onClick() {
        // Order matters: the settings are updated, the choice is stored, and the label is
        // refreshed before the dialog is dismissed.
        settings.setLanguage(dictionaryType);
        // The stored value is the enum constant's name, so renaming a constant changes what is
        // saved.
        WordSearchApp.settings.dictionary.set(dictionaryType.name());
        label.setText(dictionaryType.displayName);
        // Closes the same dialog the selection came from.
        new KeyDismissListener(dialog).onClick();
    }
}

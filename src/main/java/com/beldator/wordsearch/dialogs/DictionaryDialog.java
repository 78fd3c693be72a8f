/*
 * Builds a dialog listing one button per Language value, in declaration order, between two
 * expanding empty cells. Clicking a language runs a SelectDictionaryAction, which stores the
 * choice, updates the given label and closes this dialog. The close button only dismisses it.
 * Colors and styles come from the current theme when the dialog is built.
 */
package com.beldator.wordsearch.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.beldator.framework.callback.dialog.KeyDismissListener;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.framework.ui.dialog.BaseDialog;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.GameSettings;
import com.beldator.wordsearch.model.Language;
import com.beldator.wordsearch.theme.FontStyle;
import com.beldator.wordsearch.theme.Palette;

public class DictionaryDialog extends BaseDialog {
    private static final float WIDTH = 600f;
    private static final float HEIGHT = 700f;
    private static final float BUTTON_HEIGHT = 70f;
    private static final float BUTTON_WIDTH = 250f;

    public DictionaryDialog(GameSettings settings, Label label) {
        super(WordSearchApp.assets.getSkin(), WordSearchApp.progress.getTheme().getListStyle().getStyleName(), 20f);

        setPreferredSize(WIDTH, HEIGHT).addDismissKeys();
        getContentTable().add(
                WidgetFactory.styledLabel(localize("menu.dictionary.choose"), FontStyle.mediumBold)
                        .color(WordSearchApp.progress.getTheme().getTextColor())
                        .build())
                .row();
        // This empty cell and the one added after the loop both expand, sharing spare height so
        // the language buttons sit between them.
        getContentTable().add().expand();

        // Each button gets its own action holding this dialog, the settings, the label and its
        // language, so a click can close the dialog after applying the choice.
        for (Language dictionaryType : Language.values()) {
            getContentTable().row();
            getContentTable().add(WidgetFactory.button()
                            .label(
                                    WidgetFactory.label(dictionaryType.displayName)
                                            .color(WordSearchApp.progress.getTheme().getTextColor())
                                            .build())
                            .style(WordSearchApp.progress.getTheme().getBoardStyle())
                            .onClick(new SelectDictionaryAction(this, settings, dictionaryType, label))
                            .build())
                    .width(BUTTON_WIDTH);
        }
        getContentTable().row();
        getContentTable().add().expand();

        // Uses the same KeyDismissListener that SelectDictionaryAction calls, so closing here
        // changes no setting.
        getButtonTable().add(WidgetFactory.button()
                .label(WidgetFactory.styledLabel(localize("menu.dictionary.close"), FontStyle.small).build())
                .color(Palette.red500)
                .onClick(new KeyDismissListener(this))
                .build())
                .height(BUTTON_HEIGHT);
    }
}

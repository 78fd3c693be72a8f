package com.beldator.wordsearch.dialogs;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.beldator.framework.actions.dialog.KeyDismissListener;
import com.beldator.framework.ui.Widgets;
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
        super(WordSearchApp.interstitial.get(), WordSearchApp.progress.get().panelStyle().getStyleName(), 20f);

        setPreferredSize(WIDTH, HEIGHT).addDismissKeys();
        getContentTable().add(
                Widgets.label(localize("menu.dictionary.choose"), FontStyle.mediumBold)
                        .style(WordSearchApp.progress.get().labelStyle())
                        .build())
                .row();
        // This empty expanding cell and the one after the list take the spare height, keeping the
        // language buttons centred vertically.
        getContentTable().add().expand();

        // One button per Language constant, in declaration order, so a new constant gets a button
        // here automatically.
        for (Language dictionaryType : Language.values()) {
            // Starts a new row so each language button sits on its own line.
            getContentTable().row();
            getContentTable().add(Widgets.button()
                            .label(
                                    Widgets.label(dictionaryType.displayName)
                                            .style(WordSearchApp.progress.get().labelStyle())
                                            .build())
                            .style(WordSearchApp.progress.get().buttonStyle())
                            .onClick(new SelectDictionaryAction(this, settings, dictionaryType, label))
                            .build())
                    .width(BUTTON_WIDTH);
        }
        getContentTable().row();
        getContentTable().add().expand();

        // Closes the dialog without changing the current language.
        getButtonTable().add(Widgets.button()
                .label(Widgets.label(localize("menu.dictionary.close"), FontStyle.small).build())
                .color(Palette.red500)
                .onClick(new KeyDismissListener(this))
                .build())
                .height(BUTTON_HEIGHT);
    }
}

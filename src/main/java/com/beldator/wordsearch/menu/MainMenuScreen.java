/*
 * Builds the main menu as a column of rows filling the UI stage: the logo, an optional continue
 * button, grid size and difficulty toggles, a dictionary button, and start and dark-mode buttons.
 * Initial checked states, colours and drawables are read from the progress options and theme only
 * while the screen is built. Each size or difficulty row pairs a toggle image with an invisible
 * text button, and both trigger the same listener. The listeners change the screen's
 * package-visible drawables, sizeLabel and difficultyLabel directly, so these are set while the
 * layout is built, before any click can arrive.
 */
package com.beldator.wordsearch.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.TimeUtils;
import com.beldator.framework.callback.CallbackListener;
import com.beldator.framework.events.navigation.Navigation;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.framework.ui.dialog.RowTable;
import com.beldator.wordsearch.ScreenIds;
import com.beldator.wordsearch.TimingCatalog;
import com.beldator.wordsearch.WordSearchGame;
import com.beldator.wordsearch.app.Icon;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.dialogs.ConfirmDialog;
import com.beldator.wordsearch.model.Difficulty;
import com.beldator.wordsearch.model.GridSize;
import com.beldator.wordsearch.theme.ButtonStyle;
import com.beldator.wordsearch.theme.FontStyle;
import com.beldator.wordsearch.theme.Palette;
import com.beldator.wordsearch.ui.wordlist.DirectionPanel;

import java.util.ArrayList;
import java.util.List;

public class MainMenuScreen extends BaseScreen {

    /**
     * Set in createSizeSection; SizeClickListener rewrites its text to the rows x columns of the
     * chosen size.
     */
    Label sizeLabel;
    /**
     * Set in createDifficultySection; DifficultyClickListener calls updateVisibility on it with
     * the newly chosen difficulty.
     */
    DirectionPanel difficultyLabel;
    /**
     * The four toggle drawables (light or dark, checked or not) are field initializers, so they
     * are loaded before the constructor body runs buildLayout and are ready for the listeners.
     */
    Drawable toggleButton = WordSearchApp.assets.getDrawable(Icon.toggle_button);
    Drawable toggleButtonChecked = WordSearchApp.assets.getDrawable(Icon.toggle_button_checked);
    Drawable toggleButtonDark = WordSearchApp.assets.getDrawable(Icon.toggle_button_dark);
    Drawable toggleButtonCheckedDark = WordSearchApp.assets.getDrawable(Icon.toggle_button_checked_dark);


    public MainMenuScreen() {
        super(WordSearchApp.progress.getTheme().getBackgroundColor());

        buildLayout();

        // The startup time is reported only once
        if (!WordSearchApp.progress.isStartupLogged()) {
            WordSearchApp.progress.markStartupLogged();
            // The elapsed time since the services' start time is converted from nanoseconds to
            // milliseconds, for example 1,500,000,000 ns becomes 1500 ms.
            long loadTime = TimeUtils.nanosToMillis(TimeUtils.timeSinceNanos(((WordSearchGame)WordSearchApp.game).getServices().getStartTime()));
            WordSearchApp.analytics.logValuedEvent(TimingCatalog.startup, loadTime, null);
        }

        // The screen event is logged on every construction, including when the menu is rebuilt.
        WordSearchApp.analytics.logEvent(ScreenIds.mainScreen);
    }


    /**
     * Builds one difficulty row with a 40-unit toggle image and a left-aligned text button. The
     * text comes from the key "menu.difficulty." plus the lowercased enum name, for example NORMAL
     * gives "menu.difficulty.normal".
     */
    private Table createDifficultyRow(final List images, final Difficulty difficulty){
        Table buttonTable = new Table();

        // The outer choice is checked versus unchecked, by comparing with the current difficulty,
        // and the inner choice is dark versus light, which selects one of four icons.
        final Image button = WidgetFactory.image(difficulty == WordSearchApp.progress.getOptions().getDifficulty() ?
                WordSearchApp.progress.getOptions().isDarkMode() ? Icon.toggle_button_checked_dark : Icon.toggle_button_checked  :
                WordSearchApp.progress.getOptions().isDarkMode() ? Icon.toggle_button_dark : Icon.toggle_button);

        CallbackListener clickListener = new CallbackListener(new DifficultyClickListener(this, images, button, difficulty));
        // The text button below fetches this callback through getListeners().get(0), so this
        // listener has to be the image's first listener.
        button.addListener(clickListener);
        buttonTable.add(button).size(40f);

        // The text next to the toggle reuses the toggle's callback
        Button label = WidgetFactory.button().style(ButtonStyle.invisible)
                .label(WidgetFactory.label(localize("menu.difficulty."+difficulty.name().toLowerCase())).align(Align.left)
                        .color(WordSearchApp.progress.getTheme().getTextColor())
                        .build())
                        .onClick(((CallbackListener) button.getListeners().get(0)).getCallback())
                        .build();

        // The image is added after its listener is created. Because the listener holds this same
        // list object, it still sees this image and any images added by later rows.
        images.add(button);
        buttonTable.add(label).padLeft(10f).expandX().fillX();
        return buttonTable;
    }

    /**
     * Builds one grid size row in the same way as createDifficultyRow. The text key is
     * "menu.size." plus the lowercased enum name, for example LARGE gives "menu.size.large".
     */
    private Table createSizeRow(final List sizeButtons, final GridSize size){
        Table buttonTable = new Table();

        Image button = WidgetFactory.image(size == WordSearchApp.progress.getOptions().getGridSize() ?
                WordSearchApp.progress.getOptions().isDarkMode() ? Icon.toggle_button_checked_dark : Icon.toggle_button_checked  :
                WordSearchApp.progress.getOptions().isDarkMode() ? Icon.toggle_button_dark : Icon.toggle_button);

        CallbackListener clickListener = new CallbackListener(new SizeClickListener(this, sizeButtons, button, size));
        button.addListener(clickListener);
        buttonTable.add(button).size(40f);

        // The text next to the toggle reuses the toggle's callback
        Button label = WidgetFactory.button().style(ButtonStyle.invisible)
                .label(WidgetFactory.label(localize("menu.size."+size.name().toLowerCase())).align(Align.left)
                        .color(WordSearchApp.progress.getTheme().getTextColor())
                        .build())
                .onClick(((CallbackListener) button.getListeners().get(0)).getCallback())
                .build();

        sizeButtons.add(button);
        buttonTable.add(label).padLeft(10f).expandX().fillX();
        return buttonTable;
    }

    /**
     * Stacks rows from top to bottom. The empty expandY rows share the spare height, which spreads
     * the sections out vertically.
     */
    private void buildLayout(){
        RowTable layout = new RowTable();

        layout.add(createLogo()).width(uiStage.getWidth());
        layout.addRow(WordSearchApp.progress.getTheme().createDivider()).width(uiStage.getWidth());

        layout.addRow().expandY();

        // The continue button and the divider below it appear only when settings say a game can be
        // continued.
        if(WordSearchApp.settings.canContinue.get()) {
            layout.addRow(createContinueButton());
            layout.addRow().expandY();


            layout.addRow(WordSearchApp.progress.getTheme().createDivider()).spaceTop(25f).width(uiStage.getWidth() * 0.8f);
        }
        // The top spacing is 25 × 1 = 25 when the continue block and its divider sit above, and 25
        // × 0 = 0 when the row above is only an empty spacer.
        layout.addRow(createSizeSection()).spaceTop(25f * (WordSearchApp.settings.canContinue.get() ? 1 : 0));
        layout.addRow(WordSearchApp.progress.getTheme().createDivider()).spaceTop(25f).width(uiStage.getWidth() * 0.8f);
        layout.addRow(createDifficultySection()).spaceTop(25f);
        layout.addRow(WordSearchApp.progress.getTheme().createDivider()).spaceTop(25f).width(uiStage.getWidth() * 0.8f);
        layout.addRow(createDictionarySection()).spaceTop(25f);
        layout.addRow(WordSearchApp.progress.getTheme().createDivider()).spaceTop(25f).width(uiStage.getWidth() * 0.8f);
        layout.addRow().expandY();
        layout.addRow(createBottomButtons()).width(uiStage.getWidth());

        layout.addRow().expandY();

        // Filling the parent sizes the table to the stage, and the expandY spacer rows need that
        // to have height to share.
        layout.setFillParent(true);
        uiStage.addActor(layout);
    }

    private Table createLogo(){
        Table wrapper = new Table();
        // A white drawable tinted with the palette colour gives a solid backing behind the logo.
        wrapper.setBackground(WordSearchApp.assets.getTintedDrawable(Icon.white, Palette.redXXX.getColor()));

        wrapper.add(WidgetFactory.image(Icon.logo)).size(236f, 186f).pad(40f);

        return wrapper;
    }

    /**
     * Lays out two columns, each half the stage width: a right-aligned title and the three size
     * toggles. Below them, a caption spans both columns and shows the current grid as rows x
     * columns, for example 10 rows and 12 columns give "10x12".
     */
    private Table createSizeSection(){
        Table section = new Table();
        section.add(WidgetFactory.styledLabel(localize("menu.size"), FontStyle.mediumBold)
                .color(WordSearchApp.progress.getTheme().getTextColor())
                .align(Align.right)
                .build()).width(uiStage.getWidth()*0.5f).spaceRight(50f);


        // Each section gets its own list, so a size click unchecks only size toggles and never
        // difficulty ones.
        List<Image> sizeButtons = new ArrayList<>();

        RowTable sizeButtonRows = new RowTable();
        sizeButtonRows.defaults().expandX().fillX();
        sizeButtonRows.add(createSizeRow(sizeButtons, GridSize.SMALL));
        sizeButtonRows.addRow(createSizeRow(sizeButtons, GridSize.MEDIUM));
        sizeButtonRows.addRow(createSizeRow(sizeButtons, GridSize.LARGE));

        section.add(sizeButtonRows).width(uiStage.getWidth()*0.5f).spaceLeft(50f);
        section.row();

        sizeLabel = WidgetFactory.styledLabel(localizeFormat("menu.size.label", ""+WordSearchApp.progress.getOptions().getGridSize().rows+"x"+WordSearchApp.progress.getOptions().getGridSize().columns), FontStyle.small)
                .color(WordSearchApp.progress.getTheme().getTextColor())
                .build();

        section.add(sizeLabel).colspan(2).spaceTop(12.5f);

        return section;
    }

    /**
     * Mirrors the size section, but the second row pairs a right-aligned caption with a panel
     * showing the current difficulty.
     */
    private Table createDifficultySection(){
        Table section = new Table();
        section.add(WidgetFactory.styledLabel(localize("menu.difficulty"), FontStyle.mediumBold)
                .align(Align.right)
                .color(WordSearchApp.progress.getTheme().getTextColor())
                .build()).width(uiStage.getWidth()*0.5f).spaceRight(50f);

        List<Image> difficultyButtons = new ArrayList<>();

        RowTable difficultyButtonRows = new RowTable();
        difficultyButtonRows.defaults().expandX().fillX();
        difficultyButtonRows.add(createDifficultyRow(difficultyButtons, Difficulty.EASY));
        difficultyButtonRows.addRow(createDifficultyRow(difficultyButtons, Difficulty.NORMAL));
        difficultyButtonRows.addRow(createDifficultyRow(difficultyButtons, Difficulty.HARD));

        section.add(difficultyButtonRows).width(uiStage.getWidth()*0.5f).spaceLeft(50f);

        section.row();
        section.add(WidgetFactory.styledLabel(localize("menu.difficulty.label"), FontStyle.small)
        .align(Align.right)
        .color(WordSearchApp.progress.getTheme().getTextColor())
        .build()).spaceTop(12.5f).width(uiStage.getWidth()*0.5f);

        Table labelTable = new Table();
        // The panel is created with the difficulty stored in the options, and it is updated later
        // only through DifficultyClickListener.
        difficultyLabel = new DirectionPanel(WordSearchApp.progress.getTheme().getTextColor(), FontStyle.mediumBold, 50f, WordSearchApp.progress.getOptions().getDifficulty());
        labelTable.add(difficultyLabel).left().expandX();
        section.add(labelTable).spaceTop(12.5f).width(uiStage.getWidth()*0.5f);
        return section;
    }

    /**
     * The button's label starts with the current language's display name. The same label object is
     * handed to DictionaryClickListener, which passes it on to the dialog.
     */
    private Table createDictionarySection(){
        Table section = new Table();
        section.add(WidgetFactory.styledLabel(localize("menu.dictionary"), FontStyle.mediumBold)
                .align(Align.right)
                .color(WordSearchApp.progress.getTheme().getTextColor())
                .build()).width(uiStage.getWidth()*0.5f).spaceRight(50f);

        Table buttonTable = new Table();

        Label label = WidgetFactory.label(WordSearchApp.progress.getOptions().getLanguage().displayName).align(Align.left)
                .color(WordSearchApp.progress.getTheme().getTextColor())
                .build();
        buttonTable.add(
                WidgetFactory.button().label(label)
                .style(WordSearchApp.progress.getTheme().getBoardStyle())
                .onClick(new DictionaryClickListener(this, label))
                        .build())
                        .left().expandX().spaceLeft(50f);

        section.add(buttonTable).width(uiStage.getWidth()*0.5f);
        return section;
    }

    /**
     * Lays out three cells: an empty cell 100 wide on the left matches the 100-wide contrast
     * button on the right, so the start button sits centred in the expanding middle cell.
     */
    private Table createBottomButtons(){
        Table layout = new Table();

        layout.add().width(100f).padLeft(40f);

        Table startBtn = new Table();
        // StartClickListener clears the saved words and marks the game as continuable before it
        // opens GameScreen.
        startBtn.add(
                WidgetFactory.button().color(Palette.red800)
                        .pad(30f)
                        .label(WidgetFactory.styledLabel(localize("menu.start").toUpperCase(), FontStyle.medium).build())
                        .onClick(new StartClickListener(this))
                        .build());
        layout.add(startBtn).expandX();

        Table nightModeBtn = new Table();
        // This listener inverts the night-mode setting and reloads the menu, so every themed
        // widget is built again.
        nightModeBtn.add(
                WidgetFactory.button().icon(WidgetFactory.image(Icon.contrast), 40f)
                        .style(ButtonStyle.defaultDark)
                        .onClick(new SoundToggleListener(this))
                        .build());
        layout.add(nightModeBtn).width(100f).padRight(40f).right();
        return layout;
    }

    /**
     * Unlike the start button, this opens GameScreen directly and leaves the saved words
     * unchanged.
     */
    private Button createContinueButton() {
        return WidgetFactory.button().color(Palette.red800)
                .pad(30f)
                .label(WidgetFactory.styledLabel(localize("menu.continue").toUpperCase(), FontStyle.medium).build())
                .onClick(Navigation.goToAction(GameScreen.class))
                .build();
    }

    @Override
    public boolean onBackPressed(){
        // Back asks for confirmation with an exit dialog instead of leaving at once, and returning
        // true reports the press as handled.
        new ConfirmDialog(localize("exitGame"), WordSearchApp.ads.readyListener()).show(uiStage);
        return true;
    }
}

/*
 * Checks the main menu through Device: the size and difficulty toggles, the dictionary dialog, the
 * contrast button, and the BACK exit prompt. It also checks how choices are written to
 * WordSearchApp.settings and read back by GameSettings. A toggle is reached from its label by
 * going two parents up to a table whose first child is the toggle image. A toggle counts as
 * checked when its drawable is the screen's toggleButtonChecked. The directions a difficulty
 * allows are Image children of difficultyLabel, counted only when visible.
 */
package com.beldator.wordsearch.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.wordsearch.DeviceTest;
import com.beldator.wordsearch.app.Icon;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.device.Start;
import com.beldator.wordsearch.model.Difficulty;
import com.beldator.wordsearch.model.GameSettings;
import com.beldator.wordsearch.model.GridSize;
import com.beldator.wordsearch.model.Language;

import org.junit.Test;

import java.util.Arrays;

public class MainMenuTest extends DeviceTest {

    private MainMenuScreen menu() {
        return (MainMenuScreen) device.screen();
    }

    private Image toggleOf(String text) {
        return (Image) ((Table) device.label(text).getParent().getParent()).getChildren().first();
    }

    /**
     * Counts how many of the named toggles are checked, so a result of 1 means exactly one choice
     * in the group is active.
     */
    private int checked(String... texts) {
        int count = 0;
        for (String text : texts) {
            count += toggleOf(text).getDrawable() == menu().toggleButtonChecked ? 1 : 0;
        }
        return count;
    }

    private int visibleDirections() {
        int count = 0;
        for (Actor actor : menu().difficultyLabel.getChildren()) {
            count += actor instanceof Image && actor.isVisible() ? 1 : 0;
        }
        return count;
    }

    @Test
    public void startShowsTheMainMenu() {
        assertTrue(device.screen() instanceof MainMenuScreen);
        assertTrue(device.texts().containsAll(Arrays.asList("Size", "Small", "Medium", "Large",
                "15x15", "Difficulty", "Easy", "Normal", "Hard", "Dictionary", "English", "START")));
    }

    @Test
    public void sizeChecksOneToggleRewritesTheLabelAndIsKept() {
        tap("Small");
        assertSame(menu().toggleButtonChecked, toggleOf("Small").getDrawable());
        assertEquals(1, checked("Small", "Medium", "Large"));
        assertTrue(device.texts().contains("10x10"));
        // The size is stored by enum name, SMALL, while the label shows 10x10.
        assertEquals("SMALL", WordSearchApp.settings.size.get());

        // Tapping the toggle image works as well as tapping its label; Large shows 20x20.
        device.tap(toggleOf("Large"));
        assertEquals(1, checked("Small", "Medium", "Large"));
        assertTrue(device.texts().contains("20x20"));

        // Relaunching within the same test reads the stored size back, because preferences are
        // cleared only after the test.
        device = Start.launch();
        assertTrue(device.texts().contains("20x20"));
    }

    @Test
    public void difficultyChecksOneToggleAndShowsItsDirections() {
        // The 4 direction images visible at launch match Normal, which allows four directions.
        assertEquals(4, visibleDirections());
        tap("Easy");
        assertEquals(1, checked("Easy", "Normal", "Hard"));
        assertSame(menu().toggleButtonChecked, toggleOf("Easy").getDrawable());
        assertEquals(2, visibleDirections());
        assertEquals("EASY", WordSearchApp.settings.difficulty.get());

        device.tap(toggleOf("Hard"));
        // Hard shows all 8 directions.
        assertEquals(8, visibleDirections());
        assertEquals("HARD", WordSearchApp.settings.difficulty.get());
    }

    @Test
    public void dictionaryDialogChoosesALanguageOrClosesUnchanged() {
        tap("English");
        waitFor("Choose a dictionary");
        assertTrue(device.texts().containsAll(Arrays.asList("English", "Français", "Español",
                "Português", "Italiano", "Deutsch", "Close")));
        // Picking a language closes the dialog, relabels the button with that language's own name
        // and stores the enum name GERMAN.
        tap("Deutsch");
        waitGone("Choose a dictionary");
        assertTrue(device.texts().contains("Deutsch"));
        assertEquals("GERMAN", WordSearchApp.settings.dictionary.get());
        assertSame(Language.GERMAN, WordSearchApp.progress.getOptions().getLanguage());

        tap("Deutsch");
        waitFor("Choose a dictionary");
        // Close leaves both the label and the stored dictionary unchanged.
        tap("Close");
        waitGone("Choose a dictionary");
        assertTrue(device.texts().contains("Deutsch"));
        assertEquals("GERMAN", WordSearchApp.settings.dictionary.get());
    }

    @Test
    public void contrastButtonSwitchesToNightAndBack() {
        assertEquals(Color.BLACK, device.label("Size").getColor());
        tapContrast();
        assertTrue(WordSearchApp.settings.nightMode.get());
        assertTrue(WordSearchApp.progress.getOptions().isDarkMode());
        assertEquals(Color.WHITE, device.label("Size").getColor());
        assertEquals(Color.BLACK, WordSearchApp.progress.getTheme().getBackgroundColor());

        tapContrast();
        assertFalse(WordSearchApp.settings.nightMode.get());
        assertEquals(Color.BLACK, device.label("Size").getColor());
    }

    /**
     * Goes from the START label three parents up to the bottom table; the first child of that
     * table's last child is the contrast button. One frame follows the tap before colors are read.
     */
    private void tapContrast() {
        Table bottom = (Table) device.label("START").getParent().getParent().getParent();
        device.tap(((Table) bottom.getChildren().peek()).getChildren().first());
        device.frame();
    }

    @Test
    public void backAsksToExitNoStaysYesFinishes() {
        device.back();
        waitFor("Do you want to exit?");
        tap("No");
        waitGone("Do you want to exit?");
        assertTrue(device.screen() instanceof MainMenuScreen);
        // No keeps the activity running; only Yes marks it finishing.
        assertFalse(device.activity.isFinishing());

        device.back();
        waitFor("Do you want to exit?");
        tap("Yes");
        assertTrue(device.activity.isFinishing());
    }

    @Test
    public void buttonsKeepAnIconAndATextInEitherOrder() {
        // Builder order must not matter: icon then label, and label then icon, both place both
        // actors inside the button.
        Image icon = WidgetFactory.image(Icon.contrast);
        Label text = WidgetFactory.label("Night").build();
        Button button = WidgetFactory.button().icon(icon, 40f).label(text).build();
        assertTrue(icon.isDescendantOf(button) && text.isDescendantOf(button));

        icon = WidgetFactory.image(Icon.contrast);
        text = WidgetFactory.label("Night").build();
        button = WidgetFactory.button().label(text).icon(icon, 40f).build();
        assertTrue(icon.isDescendantOf(button) && text.isDescendantOf(button));
    }

    @Test
    public void gameSettingsLoadReadsStoredNames() {
        // Settings hold enum names, which GameSettings.load maps back to constants.
        WordSearchApp.settings.size.set("LARGE");
        WordSearchApp.settings.difficulty.set("HARD");
        WordSearchApp.settings.dictionary.set("FRENCH");
        WordSearchApp.settings.nightMode.set(true);
        GameSettings options = new GameSettings();
        options.load();
        assertSame(GridSize.LARGE, options.getGridSize());
        assertSame(Difficulty.HARD, options.getDifficulty());
        assertSame(Language.FRENCH, options.getLanguage());
        assertTrue(options.isDarkMode());

        // load rejects the Language.toString form with IllegalArgumentException, so only enum
        // names may be stored.
        WordSearchApp.settings.dictionary.set(Language.FRENCH.toString());
        try {
            options.load();
            throw new AssertionError("a display name is not a stored name");
        } catch (IllegalArgumentException expected) {
        }
    }
}

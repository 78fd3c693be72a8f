/*
 * Plays the game screen through Device taps, swipes and multi-finger touches, then checks the UI
 * actors and the values stored in WordSearchApp.settings. Helpers map model cells to LetterCell
 * actors, count SelectionLine children and read the stored grid letters. startGame taps a menu
 * button and steps frames until a GameScreen with no pending puzzle shows its header. Time is
 * moved on either by idling the main looper or by advancing the shadow clock between frames.
 */
package com.beldator.wordsearch.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.beldator.framework.core.TextFileReader;
import com.beldator.wordsearch.DeviceTest;
import com.beldator.wordsearch.app.Theme;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.GridCell;
import com.beldator.wordsearch.model.Word;
import com.beldator.wordsearch.theme.Palette;
import com.beldator.wordsearch.ui.LetterCell;
import com.beldator.wordsearch.ui.SelectionLine;
import com.beldator.wordsearch.ui.wordlist.WordItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GameScreenTest extends DeviceTest {

    private GameScreen game() {
        return (GameScreen) device.screen();
    }

    /**
     * Waits up to 5000 frames for a GameScreen whose puzzle is null and whose header is visible,
     * which these tests take as the end of the build. It then draws one more frame before the
     * caller touches the grid.
     */
    private void startGame(String button) {
        tap(button);
        device.until(() -> device.screen() instanceof GameScreen && game().puzzle == null
                && game().headerBar.isVisible(), 5000);
        device.frame();
    }

    private List<WordItem> items() {
        return game().wordPanel.getWordList().getWords();
    }

    /**
     * The cell showing a model cell; LetterCell takes the row as its column and back.
     */
    private LetterCell cell(GridCell at) {
        for (Actor actor : game().grid.getChildren()) {
            // For example, GridCell row 2, column 5 is the LetterCell whose getColumn is 2 and
            // getRow is 5.
            if (actor instanceof LetterCell && ((LetterCell) actor).getColumn() == at.getRow()
                    && ((LetterCell) actor).getRow() == at.getColumn()) {
                return (LetterCell) actor;
            }
        }
        // Fails the test rather than returning null when no child matches.
        throw new AssertionError("no cell at " + at.getRow() + "," + at.getColumn());
    }

    /**
     * Swipes first to last, or last to first when backwards, so both reading directions of a word
     * go through the selection code.
     */
    private void swipe(Word word, boolean backwards) {
        LetterCell first = cell(word.getFirstCell());
        LetterCell last = cell(word.getLastCell());
        device.swipe(backwards ? last : first, backwards ? first : last);
    }

    /**
     * Counts SelectionLine children of the grid; each found word is expected to leave exactly one.
     */
    private int lines() {
        int count = 0;
        for (Actor actor : game().grid.getChildren()) {
            count += actor instanceof SelectionLine ? 1 : 0;
        }
        return count;
    }

    /**
     * Reads the letter stored under Game_Grid_<column>.<row> for each LetterCell in child order,
     * so two grids can be compared as plain strings.
     */
    private String letters() {
        StringBuilder letters = new StringBuilder();
        for (Actor actor : game().grid.getChildren()) {
            if (actor instanceof LetterCell) {
                LetterCell cell = (LetterCell) actor;
                letters.append(WordSearchApp.settings.game.getString("Game_Grid_" + cell.getColumn() + "." + cell.getRow()));
            }
        }
        return letters.toString();
    }

    /**
     * Picks a button from the inner table of the header bar's first child; the tests use index 0
     * for home and index 2 for the contrast toggle.
     */
    private Actor headerButton(int index) {
        Table header = (Table) game().headerBar.getChildren().first();
        return ((Table) header.getChildren().first()).getChildren().get(index);
    }

    @Test
    public void startBuildsAndStoresANewGame() {
        // A stale found-word entry: a new game must clear it, and the test later expects an empty
        // string.
        WordSearchApp.settings.foundWords.set("1,1,1,3");
        // The word list is held back until the progress screen has been seen, so a fast build
        // cannot hide it first.
        CountDownLatch seen = new CountDownLatch(1);
        WordSearchApp.fileReader = new TextFileReader() {
            @Override
            public List readLines(FileHandle file) throws IOException {
                try {
                    seen.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                return super.readLines(file);
            }
        };
        tap("Small");
        tap("START");
        // The reader is still blocked on the latch here, so the progress text must be on screen.
        assertTrue(device.texts().contains("Please wait"));
        seen.countDown();
        // Checked right after releasing the reader and before any frame is stepped.
        assertTrue(WordSearchApp.settings.canContinue.get());
        device.until(() -> game().puzzle == null && game().headerBar.isVisible(), 5000);

        assertFalse(device.texts().contains("Please wait"));
        int cells = 0;
        for (Actor actor : game().grid.getChildren()) {
            cells += actor instanceof LetterCell ? 1 : 0;
        }
        // SMALL gives 100 letter cells, the 10x10 grid that the menu label shows.
        assertEquals(100, cells);
        assertTrue(items().size() > 3);
        assertTrue(device.texts().contains("0 / " + items().size()));
        assertEquals("SMALL", WordSearchApp.settings.gameSize.get());
        assertEquals("NORMAL", WordSearchApp.settings.difficulty.get());
        assertEquals("", WordSearchApp.settings.foundWords.get());
        // Stripping everything but A-Z from the stored letters must still leave 100, one capital
        // letter per cell.
        assertEquals(100, letters().replaceAll("[^A-Z]", "").length());
        // gameWords holds one ;-separated entry per listed word, and each entry starts with the
        // text, row and column of the word's first cell.
        String stored = WordSearchApp.settings.gameWords.get();
        assertEquals(items().size(), stored.split(";").length);
        Word first = items().get(0).getWordData();
        assertTrue(stored.contains(first.getText() + "," + first.getFirstCell().getRow() + ","
                + first.getFirstCell().getColumn() + ","));
    }

    @Test
    public void swipingAWordEitherWayMarksItAndStoresItsPath() {
        startGame("START");
        int total = items().size();
        WordItem item = items().get(0);
        swipe(item.getWordData(), false);
        assertTrue(item.isFound());
        assertEquals(1, lines());
        assertTrue(device.texts().contains("1 / " + total));
        GridCell a = item.getWordData().getFirstCell();
        GridCell b = item.getWordData().getLastCell();
        // A found word is stored as firstRow,firstColumn,lastRow,lastColumn.
        assertEquals(a.getRow() + "," + a.getColumn() + "," + b.getRow() + "," + b.getColumn(),
                WordSearchApp.settings.foundWords.get());

        WordItem other = items().get(1);
        swipe(other.getWordData(), true);
        assertTrue(other.isFound());
        assertTrue(device.texts().contains("2 / " + total));

        // A swipe that starts and ends on the same cell matches no word: no new line is drawn, and
        // the counter and stored paths stay unchanged.
        String stored = WordSearchApp.settings.foundWords.get();
        GridCell start = item.getWordData().getFirstCell();
        device.swipe(cell(start), cell(start));
        assertEquals(2, lines());
        assertTrue(device.texts().contains("2 / " + total));
        assertEquals(stored, WordSearchApp.settings.foundWords.get());

        WordItem third = items().get(2);
        LetterCell first = cell(third.getWordData().getFirstCell());
        LetterCell last = cell(third.getWordData().getLastCell());
        // Pointer index 1 is packed into the action bits, so the POINTER_DOWN and POINTER_UP
        // events refer to the second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        // The first finger draws across the word while a second finger goes down and lifts in
        // between. The selection still completes on ACTION_UP and finds the third word.
        device.touch(MotionEvent.ACTION_DOWN, first);
        device.touch(MotionEvent.ACTION_MOVE, last);
        device.touch(MotionEvent.ACTION_POINTER_DOWN | second, last, first);
        device.touch(MotionEvent.ACTION_POINTER_UP | second, last, first);
        device.touch(MotionEvent.ACTION_UP, last);
        assertTrue(third.isFound());
        assertEquals(3, lines());
    }

    @Test
    public void sortButtonsOrderTheListAlphabeticallyOrByLength() {
        startGame("START");
        // The sort bar is the last child of the word panel. Its buttons are collected in order:
        // index 1 sorts by length and index 0 sorts alphabetically.
        Table bar = (Table) game().wordPanel.getChildren().peek();
        List<Button> sorts = new ArrayList<>();
        for (Actor actor : bar.getChildren()) {
            if (actor instanceof Button) {
                sorts.add((Button) actor);
            }
        }
        device.tap(sorts.get(1));
        for (int i = 1; i < items().size(); i++) {
            String previous = items().get(i - 1).getWordData().getText();
            String next = items().get(i).getWordData().getText();
            // Longer words come first, and equal lengths fall back to alphabetical order; for
            // example, HOUSE precedes OAK and CAT precedes DOG.
            assertTrue(previous.length() > next.length()
                    || previous.length() == next.length() && previous.compareTo(next) < 0);
        }
        // The list's first child is a group header. It shows the first word's length when sorted
        // by length, or its first letter when sorted alphabetically.
        assertGroupLabel(String.valueOf(items().get(0).getWordData().getText().length()));

        device.tap(sorts.get(0));
        for (int i = 1; i < items().size(); i++) {
            assertTrue(items().get(i - 1).getWordData().getText()
                    .compareTo(items().get(i).getWordData().getText()) < 0);
        }
        assertGroupLabel(items().get(0).getWordData().getText().substring(0, 1));
    }

    private void assertGroupLabel(String key) {
        Actor label = game().wordPanel.getWordList().getChildren().first();
        assertEquals(key, ((Label) label).getText().toString());
    }

    @Test
    public void findingTheLastWordEndsTheGame() {
        tap("Small");
        startGame("START");
        // A copy is iterated, so the loop does not rely on the live list staying unchanged while
        // words are found.
        for (WordItem item : new ArrayList<>(items())) {
            swipe(item.getWordData(), false);
        }
        assertTrue(device.texts().contains("Well done!"));
        SpriteDrawable header = (SpriteDrawable) ((Table) game().headerBar.getChildren().first()).getBackground();
        // On a win the header turns green500, and the game counts as played once, both in progress
        // and in the stored playedGames.
        assertEquals(Palette.green500.getColor(), header.getSprite().getColor());
        assertEquals(1, WordSearchApp.progress.getGamesPlayed());
        assertEquals(1L, WordSearchApp.settings.playedGames.get());
        assertFalse(WordSearchApp.settings.canContinue.get());

        // After the win the timer must stay frozen through 30 seconds of looper time.
        String time = timer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        device.frame();
        assertEquals(time, timer());
    }

    /**
     * Labels come back top to bottom, so the topmost text shaped as two digits, a colon and two
     * digits is taken as the timer.
     */
    private String timer() {
        for (String text : device.texts()) {
            if (text.matches("\\d\\d:\\d\\d")) {
                return text;
            }
        }
        throw new AssertionError("no timer in " + device.texts());
    }

    @Test
    public void timerShowsMinutesAndSecondsOfPlay() {
        startGame("START");
        // Idling the looper 65 s should read 01:05; 01:06 is accepted to allow for the 16 ms that
        // each stepped frame adds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        device.frame();
        assertTrue(timer(), timer().matches("01:0[5-6]"));

        // Each pass adds 16 ms from frame() plus 0.666667 ms, so 1800 passes take about 1800 ×
        // 16.666667 ≈ 30000 ms, moving the timer from about 01:05 to 01:35.
        for (int i = 0; i < 1800; i++) {
            // device.frame() lets 16 ms pass: with this, 30 s go by at 60 frames a second.
            ShadowSystemClock.advanceBy(Duration.ofNanos(666_667));
            device.frame();
        }
        assertTrue(timer(), timer().matches("01:3[5-6]"));
    }

    @Test
    public void homeAndBackAskBeforeLeaving() {
        startGame("START");
        // Header button 0 and the BACK key both open the same leave prompt. No keeps the game
        // screen, and Yes returns to the main menu after one frame.
        device.tap(headerButton(0));
        waitFor("Leave this game?");
        tap("No");
        waitGone("Leave this game?");
        assertTrue(device.screen() instanceof GameScreen);

        device.back();
        waitFor("Leave this game?");
        tap("Yes");
        device.frame();
        assertTrue(device.screen() instanceof MainMenuScreen);
    }

    @Test
    public void continueReopensTheStoredGame() {
        startGame("START");
        String letters = letters();
        List<String> words = new ArrayList<>();
        for (WordItem item : items()) {
            words.add(item.getWordData().getText());
        }
        Word found = items().get(2).getWordData();
        // Exactly one word is found before leaving, so the reopened game must restore just that
        // word as found and draw one line.
        swipe(found, false);
        device.back();
        waitFor("Leave this game?");
        tap("Yes");
        device.frame();

        // The letters, word order, found flags and counter must all match what was stored before
        // leaving.
        startGame("CONTINUE");
        assertEquals(letters, letters());
        List<String> again = new ArrayList<>();
        for (WordItem item : items()) {
            again.add(item.getWordData().getText());
            assertEquals(item.getWordData().getText().equals(found.getText()), item.isFound());
        }
        assertEquals(words, again);
        assertEquals(1, lines());
        assertTrue(device.texts().contains("1 / " + words.size()));
    }

    @Test
    public void contrastButtonSwitchesTheGameToNightAndBack() {
        startGame("START");
        // The counter label is fetched before toggling, so the color change is checked on the same
        // actor.
        Label count = device.label("0 / " + items().size());
        device.tap(headerButton(2));
        assertTrue(WordSearchApp.settings.nightMode.get());
        assertSame(Theme.night, WordSearchApp.progress.getTheme());
        assertEquals(Color.WHITE, count.getColor());

        device.tap(headerButton(2));
        assertFalse(WordSearchApp.settings.nightMode.get());
        assertEquals(Color.BLACK, count.getColor());
    }

    @Test
    public void wordItemMatchesItsEndsEitherWay() {
        startGame("START");
        Word word = items().get(0).getWordData();
        // A fresh WordItem built from the word, separate from the items in the screen's list.
        WordItem item = new WordItem(word);
        GridCell a = word.getFirstCell();
        GridCell b = word.getLastCell();
        assertTrue(item.matches(a.getRow(), a.getColumn(), b.getRow(), b.getColumn()));
        assertTrue(item.matches(b.getRow(), b.getColumn(), a.getRow(), a.getColumn()));
        // A single-cell selection matches neither this item nor, through findWord, any item in the
        // list.
        assertFalse(item.matches(a.getRow(), a.getColumn(), a.getRow(), a.getColumn()));
        assertNull(game().wordPanel.getWordList().findWord(cell(a), cell(a)));
        // With distinct ends, the reversed match above is a genuinely different case from the
        // forward one.
        assertNotEquals(a, b);
    }
}

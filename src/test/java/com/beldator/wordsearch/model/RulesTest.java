/*
 * Unit tests of model rules that need no device: locale to language, directions per difficulty,
 * partial and reversed word matches, duration formatting, reading word lists, and placement
 * conflicts. The placement checks chain on one hand-built 10x10 grid. HOUSE and then OAK are built
 * into it, and checkPlacement is asked about words that cross, leave the grid or hit built cells.
 */
package com.beldator.wordsearch.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.files.FileHandle;
import com.beldator.framework.core.TextFileReader;
import com.beldator.framework.utils.TimeFormatter;

import org.junit.Test;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Locale;

public class RulesTest {

    @Test
    public void languageFollowsTheLocaleLanguageOrFallsBackToEnglish() {
        // Only the locale's language counts: Canadian French gives FRENCH, Austrian German gives
        // GERMAN, and an unlisted language gives ENGLISH.
        assertSame(Language.FRENCH, Language.fromLocale(Locale.CANADA_FRENCH));
        assertSame(Language.GERMAN, Language.fromLocale(new Locale("de", "AT")));
        assertSame(Language.ENGLISH, Language.fromLocale(Locale.JAPANESE));
    }

    @Test
    public void difficultiesAllowTwoFourOrEightDirections() {
        // Allowed directions are tallied per difficulty by ordinal, so the asserts read index 0, 1
        // and 2 as EASY, NORMAL and HARD.
        int[] allowed = new int[3];
        for (Difficulty difficulty : Difficulty.values()) {
            for (Direction direction : Direction.values()) {
                allowed[difficulty.ordinal()] += difficulty.allowsDirection(direction) ? 1 : 0;
            }
        }
        assertEquals(2, allowed[0]);
        assertEquals(4, allowed[1]);
        assertEquals(8, allowed[2]);
        assertFalse(Difficulty.EASY.allowsDirection(Direction.DIAG_UP));
        assertFalse(Difficulty.NORMAL.allowsDirection(Direction.R_HORIZONTAL));
    }

    @Test
    public void wordMatchesPartsAndWholesEitherWay() {
        Word word = new Word("CAT");
        // A match holds for a part of the word, for the word inside a longer string, and for
        // either of these reversed.
        assertTrue(word.matches("AT"));
        assertTrue(word.matches("TA"));
        assertTrue(word.matches("XCATX"));
        assertTrue(word.matches("XTACX"));
        assertFalse(word.matches("DOG"));
    }

    @Test
    public void durationsShowAsMinutesAndSeconds() {
        // Milliseconds are truncated to whole seconds, so 999 gives 00:00 and 125000 gives 2 min 5
        // s. Minutes go past 99 without wrapping.
        assertEquals("00:00", TimeFormatter.formatDuration(999));
        assertEquals("02:05", TimeFormatter.formatDuration(125000));
        assertEquals("100:00", TimeFormatter.formatDuration(6000000));
    }

    @Test
    public void wordListsAreReadLineByLineAndClosed() throws IOException {
        final boolean[] closed = {false};
        // This FileHandle's reader supplies two lines and records close(), so the test sees
        // whether readLines closes it.
        FileHandle file = new FileHandle("words/en.txt") {
            @Override
            public Reader reader() {
                return new StringReader("CAT\nDOG\n") {
                    @Override
                    public void close() {
                        closed[0] = true;
                    }
                };
            }
        };
        assertEquals(Arrays.asList("CAT", "DOG"), new TextFileReader().readLines(file));
        assertTrue(closed[0]);
    }

    /**
     * Builds 10x10 cells with no letters set, sized for GridSize.SMALL.
     */
    private WordGrid emptyGrid() {
        WordGrid grid = new WordGrid(GridSize.SMALL, Difficulty.HARD);
        GridCell[][] cells = new GridCell[10][10];
        for (int row = 0; row < 10; row++) {
            for (int column = 0; column < 10; column++) {
                cells[row][column] = new GridCell(row, column);
            }
        }
        grid.setCells(cells);
        return grid;
    }

    @Test
    public void placementConflictsTellWhereAWordStops() {
        WordGrid grid = emptyGrid();
        assertNull(grid.checkPlacement(0, 0, Direction.VERTICAL, "HOUSE"));
        grid.buildWord(0, 0, Direction.VERTICAL, "HOUSE");

        assertNull(grid.checkPlacement(0, 1, Direction.HORIZONTAL, "OAK"));
        // Crossing HOUSE with a different letter gives a LetterMismatch that carries the stored
        // letter S and position 1, while getIndex stays -1.
        PlacementConflict mismatch = grid.checkPlacement(1, 3, Direction.R_HORIZONTAL, "ABCD");
        assertTrue(mismatch instanceof LetterMismatch);
        assertEquals(-1, mismatch.getIndex());
        assertEquals(1, ((LetterMismatch) mismatch).position);
        assertEquals('S', ((LetterMismatch) mismatch).letter);

        // A word that would leave the grid gives OutOfBounds, and getIndex tells where along the
        // word it stops, here 2.
        PlacementConflict outside = grid.checkPlacement(7, 0, Direction.HORIZONTAL, "HOUSE");
        assertTrue(outside instanceof OutOfBounds);
        assertEquals(2, outside.getIndex());

        grid.buildWord(0, 1, Direction.HORIZONTAL, "OAK");
        // Once OAK is built, this placement is rejected as a BlockedCell that stops at index 1.
        PlacementConflict blocked = grid.checkPlacement(0, 3, Direction.R_VERTICAL, "SUO");
        assertTrue(blocked instanceof BlockedCell);
        assertEquals(1, blocked.getIndex());
    }
}

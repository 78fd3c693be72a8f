/*
 * Generates a MEDIUM grid for each difficulty from the English word list and checks each placed
 * word by brute force. readings scans every cell and allowed direction for the word's letters. The
 * stored start and end must be among the readings, and any other reading must share an end with
 * the placed word. Each word must also hold one cell per letter.
 */
package com.beldator.wordsearch.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.beldator.framework.core.TextFileReader;
import com.beldator.wordsearch.DeviceTest;

import org.junit.Test;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WordGridTest extends DeviceTest {

    /**
     * Where the text can be read in the grid along the allowed directions, as start and end cells.
     */
    private static Set<String> readings(WordGrid grid, Difficulty difficulty, String text) {
        Set<String> found = new HashSet<>();
        GridSize size = grid.getSize();
        for (int row = 0; row < size.rows; row++) {
            for (int column = 0; column < size.columns; column++) {
                for (Direction direction : difficulty.directions) {
                    int i = 0;
                    while (i < text.length()) {
                        // dx moves the row and dy the column; for example, start 2,3 with dx 1 and
                        // dy -1 visits 2,3, then 3,2, then 4,1.
                        int r = row + direction.dx * i;
                        int c = column + direction.dy * i;
                        // Stops at the grid edge or at the first cell lacking the letter, so i
                        // ends as the length of the matched prefix.
                        if (r < 0 || c < 0 || r >= size.rows || c >= size.columns
                                || !grid.getCell(r, c).hasLetter(text.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                    // Only a full match is recorded, as row,column>row,column of its first and
                    // last letters.
                    if (i == text.length()) {
                        found.add(row + "," + column + ">" + (row + direction.dx * (i - 1)) + ","
                                + (column + direction.dy * (i - 1)));
                    }
                }
            }
        }
        return found;
    }

    @Test
    public void generatedWordsReadOnceAlongAllowedDirections() throws IOException {
        List words = new TextFileReader().readLines(Gdx.files.internal("words/en.txt"));
        for (Difficulty difficulty : Difficulty.values()) {
            WordGrid grid = new WordGrid(GridSize.MEDIUM, difficulty);
            grid.generate(words);
            assertTrue(grid.isGenerated());
            assertTrue(grid.getWords().size > 5);
            for (Word word : grid.getWords()) {
                GridCell first = word.getFirstCell();
                GridCell last = word.getLastCell();
                String placed = first.getRow() + "," + first.getColumn() + ">" + last.getRow() + ","
                        + last.getColumn();
                Set<String> readings = readings(grid, difficulty, word.getText());
                assertTrue(word.getText(), readings.contains(placed));
                // A reading that shares an end is allowed, such as a palindrome read back from its
                // last cell. A reading anywhere else would be a second copy and fails.
                for (String reading : readings) {
                    String[] ends = reading.split(">");
                    String start = first.getRow() + "," + first.getColumn();
                    String end = last.getRow() + "," + last.getColumn();
                    assertTrue(word.getText() + " also at " + reading, ends[0].equals(start)
                            || ends[0].equals(end) || ends[1].equals(start) || ends[1].equals(end));
                }
                // Every letter of the text must own exactly one cell.
                assertEquals(word.getText().length(), word.getCells().size());
            }
        }
    }
}

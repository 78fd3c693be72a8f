/*
 * Generates a word-search board: words from a supplied list are placed on a fresh grid of cells,
 * gaps get random letters, and words readable at a second place are dropped. placeWords visits
 * cells in shuffled order and, per allowed direction, draws a word, tests it with checkPlacement
 * and narrows the next draw from the returned conflict by fixing letters or capping length. Placed
 * words feed words, wordLengthCounts and the events queue. Throughout, direction.dx steps the row
 * and direction.dy the column.
 */
package com.beldator.wordsearch.model;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ArrayMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.TimeUtils;
import com.beldator.wordsearch.events.ResetEvent;
import com.beldator.wordsearch.events.SortEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;

public class WordGrid {
  private static final char[] ALPHABET =
      {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
          'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
  private GridCell[][] cells;
  private Random random;
  private Array words;
  private Queue events;
  /**
   * Counts placed words by length; keys 0 to 29 are seeded so lookups for any placeable length
   * find a number.
   */
  private Map wordLengthCounts;
  private final GridSize size;
  private final Difficulty difficulty;
  private boolean generated;

  public WordGrid(GridSize size, Difficulty difficulty) {
    random = new Random();
    events = new LinkedList();
    wordLengthCounts = new HashMap();

    for (int i = 0; i < 30; ++i) {
      wordLengthCounts.put(i, 0);
    }

    this.size = size;
    this.difficulty = difficulty;
    this.words = new Array();
  }

  // Picks a random word meeting the constraints, or "" after 300 unsuccessful draws.
  private String pickWord(List sourceWords, ArrayMap fixedLetters, int maxLength) {
    // Up to 300 candidates are tested; an empty sourceWords makes Random.nextInt throw
    // IllegalArgumentException.
    int retries = 300;

    while (true) {
      String candidate = (String) sourceWords.get(this.random.nextInt(sourceWords.size()));
      if (retries-- <= 0) {
        return "";
      }

      // isLengthAllowed runs only for candidates that already fit the length cap, the fixed
      // letters and uniqueness.
      if (this.matchesConstraints(maxLength, fixedLetters, candidate)) {
        if (this.isLengthAllowed(candidate)) {
          return candidate;
        }
      }
    }
  }

  private boolean matchesConstraints(int maxLength, ArrayMap fixedLetters, String candidate) {
    return this.fitsMaxLength(candidate, maxLength) && this.matchesFixedLetters(candidate,
        fixedLetters) && this.isUniqueWord(candidate);
  }

  // Favours longer words and limits how many short words of one length are used.
  private boolean isLengthAllowed(String candidate) {
    // |z| times 5 is never negative, so words of more than 10 letters are always rejected; a
    // 4-letter word is rejected when |z| exceeds 1.2 and an 8-letter word when it exceeds 0.4.
    double balance = Math.abs(this.random.nextGaussian()) * 5.0D;
    if (balance > 10 - candidate.length()) {
      return false;
    } else if (candidate.length() >= 5) {
      return true;
    } else {
      // With 20 words placed, a 3-letter word passes only while its count is 0, 1 or 2, since the
      // limit is 2.0.
      int lengthCount = (Integer) this.wordLengthCounts.get(candidate.length());
      return lengthCount <= this.words.size / 10.0F;
    }
  }

  private boolean fitsMaxLength(String candidate, int maxLength) {
    return maxLength == -1 || candidate.length() <= maxLength;
  }

  /**
   * Accepts when every fixed position lies past the candidate's end or holds the same letter: with
   * {0:'C', 3:'T'}, CAT and CART pass and DOG fails.
   */
  private boolean matchesFixedLetters(String candidate, ArrayMap fixedLetters) {
    Iterator it = fixedLetters.entries().iterator();

    ObjectMap.Entry entry;
    do {
      if (!it.hasNext()) {
        return true;
      }

      entry = (ObjectMap.Entry) it.next();
    } while (candidate.length() <= (Integer) entry.key || candidate.charAt((Integer) entry.key)
        == (Character) entry.value);

    return false;
  }

  private boolean isOutOfBounds(int row, int column) {
    return row < 0 || row >= this.size.rows || column < 0 || column >= this.size.columns;
  }

  private boolean isUniqueWord(String candidate) {
    Iterator it = this.words.iterator();

    Word existing;
    do {
      if (!it.hasNext()) {
        return true;
      }

      existing = (Word) it.next();
    } while (!existing.matches(candidate));

    return false;
  }

  /**
   * Drops each word whose isFullyCrossed is true, unmarking its cells before removal through the
   * iterator.
   */
  private void removeFullyCrossedWords() {
    Iterator it = this.words.iterator();

    while (it.hasNext()) {
      Word word = (Word) it.next();
      if (word.isFullyCrossed()) {
        word.unmarkCells();
        it.remove();
      }
    }
  }

  /**
   * Numbers cells as row * columns + column; Collections.shuffle uses its own randomness, not the
   * random field.
   */
  private List shuffledCellIndices() {
    List indices = new ArrayList();

    for (int i = 0; i < this.size.rows * this.size.columns; ++i) {
      indices.add(i);
    }

    Collections.shuffle(indices);
    return indices;
  }

  /**
   * Runs after placement so that only cells no word wrote to get a random letter.
   */
  private void fillEmptyCells() {
    for (int row = 0; row < this.size.rows; ++row) {
      for (int column = 0; column < this.size.columns; ++column) {
        if (this.getCell(row, column).isEmpty()) {
          this.getCell(row, column).setLetter(ALPHABET[this.random.nextInt(ALPHABET.length)]);
        }
      }
    }
  }

  // Drops every word that can also be read at another place in the grid.
  private void removeAmbiguousWords() {
    Iterator it = this.words.iterator();

    while (true) {
      nextWord:
      while (it.hasNext()) {
        Word word = (Word) it.next();
        int row = 0;

        while (row < this.size.rows) {
          for (int column = 0; column < this.size.columns; ++column) {
            // Only cells holding the word's first letter are tried, in each direction the
            // difficulty allows.
            if (this.getCell(row, column).hasLetter(word.getFirstCell().getLetter())) {
              Direction[] directions = this.difficulty.directions;
              int directionCount = directions.length;

              for (int index = 0; index < directionCount; ++index) {
                Direction direction = directions[index];
                boolean conflict = false;
                int currentRow = row;
                int currentColumn = column;

                // conflict becomes true only if every letter matches inside the grid; currentRow
                // and currentColumn then hold the cell of the last letter.
                for (int i = 0; i < word.getText().length(); ++i) {
                  currentRow = row + direction.dx * i;
                  currentColumn = column + direction.dy * i;
                  if (this.isOutOfBounds(currentRow, currentColumn)) {
                    break;
                  }

                  if (!this.getCell(currentRow, currentColumn).hasLetter(word.getText().charAt(i))) {
                    break;
                  }

                  if (i == word.getText().length() - 1) {
                    conflict = true;
                  }
                }

                // Any reading but the word's own, forwards or backwards, is a second one.
                if (conflict && !(this.getCell(row, column) == word.getFirstCell() && this.getCell(
                    currentRow, currentColumn) == word.getLastCell()) && !(this.getCell(row, column)
                    == word.getLastCell() && this.getCell(currentRow, currentColumn)
                    == word.getFirstCell())) {
                  // The word is dropped at the first such reading, and the label moves straight on
                  // to the next word.
                  word.unmarkCells();
                  it.remove();
                  continue nextWord;
                }
              }
            }
          }

          ++row;
        }
      }

      return;
    }
  }

  /**
   * There is no bounds check: row and column must be in range, and cells must already be set by
   * generate or setCells.
   */
  public GridCell getCell(int row, int column) {
    return this.cells[row][column];
  }

  /**
   * Returns the first conflict, or null when every letter fits; a cell already holding the same
   * letter counts as a fit, and an empty filler returns null.
   */
  public PlacementConflict checkPlacement(int row, int column, Direction direction,
      String filler) {
    for (int i = 0; i < filler.length(); ++i) {
      int currentRow = row + direction.dx * i;
      int currentColumn = column + direction.dy * i;
      if (this.isOutOfBounds(currentRow, currentColumn)) {
        // Index i - 1 is the last position still inside: leaving the grid at i = 5 reports 4,
        // which placeWords then uses as the maximum word length.
        return new OutOfBounds(i - 1);
      }

      GridCell cell = this.getCell(currentRow, currentColumn);
      if (cell.getOverlapCount() == 2) {
        return new BlockedCell(i - 1);
      }

      if (!cell.isEmpty() && !cell.hasLetter(filler.charAt(i))) {
        // Keeps index -1 so the length cap is lifted, and records the clashing letter for the next
        // draw.
        return new LetterMismatch(i, cell.getLetter());
      }
    }

    return null;
  }

  public Queue<Event> getEvents() {
    return this.events;
  }

  public void setWords(Array words) {
    this.words = words;
  }

  /**
   * Order matters: random filler must exist before removeAmbiguousWords, because filler letters
   * can spell a placed word a second time.
   */
  public void generate(List words) {
    // Each call starts from fresh cells, but words and wordLengthCounts keep their earlier
    // entries.
    this.cells = new GridCell[this.size.rows][this.size.columns];

    int row;
    int column;
    for (row = 0; row < this.size.rows; ++row) {
      for (column = 0; column < this.size.columns; ++column) {
        this.cells[row][column] = new GridCell(row, column);
      }
    }

    this.placeWords(words);
    this.fillEmptyCells();
    this.removeAmbiguousWords();
    this.generated = true;
  }

  public void setGenerated(boolean generated) {
    this.generated = generated;
  }

  public void setCells(GridCell[][] cells) {
    this.cells = cells;
  }

  /**
   * Precondition: the same arguments passed checkPlacement with a null result, otherwise getCell
   * can index outside the array. setLetter's return value is the cell added to the word.
   */
  public Word buildWord(int row, int column, Direction direction, String text) {
    Word word = new Word(text);

    for (int i = 0; i < text.length(); ++i) {
      int currentRow = row + direction.dx * i;
      int currentColumn = column + direction.dy * i;
      GridCell cell = this.getCell(currentRow, currentColumn);
      char c = text.charAt(i);
      word.addCell(cell.setLetter(c));
    }

    return word;
  }

  /**
   * Tries to start a word at each cell once, in shuffled order, and keeps at most one new word per
   * starting cell.
   */
  protected void placeWords(List<String> sourceWords) {
    long started = TimeUtils.millis();

    for (Integer cellNumber : (List<Integer>) this.shuffledCellIndices()) {
      int row = cellNumber / this.size.columns;
      int column = cellNumber % this.size.columns;
      // Queues a ResetEvent for each cell number divisible by cells/100: on a 20 x 20 grid that is
      // every fourth number, 100 events in all.
      if (cellNumber % (this.size.rows * this.size.columns / 100) == 0) {
        this.events.add(new ResetEvent());
      }

      GridCell cell = this.getCell(row, column);
      if (cell.getOverlapCount() != 2) {
        // The start index is drawn from 0 to length - 2, and the loop then wraps modulo length so
        // that every direction is tried once.
        int directionIndex = this.random.nextInt(this.difficulty.directions.length - 1);
        int remainingDirections = this.difficulty.directions.length;

        chooseDirection:
        while (remainingDirections-- > 0) {
          Direction direction = this.difficulty.directions[directionIndex++
              % this.difficulty.directions.length];
          int attempts = 50;
          int maxCrossingPosition = -1;
          ArrayMap fixedLetters = new ArrayMap();
          // A cell that already has a letter fixes position 0, so the new word must begin with
          // that letter.
          if (!cell.isEmpty()) {
            fixedLetters.put(0, cell.getLetter());
          }

          while (true) {
            if (attempts-- <= 0) {
              break;
            }

            String word = this.pickWord(sourceWords, fixedLetters, maxCrossingPosition);
            if (word.isEmpty()) {
              break;
            }

            PlacementConflict conflict = this.checkPlacement(row, column, direction, word);
            if (conflict != null) {
              // Assigned before the type test, so a LetterMismatch resets any earlier cap to -1.
              maxCrossingPosition = conflict.getIndex();
              // A conflict at position 1 or 2 leaves a cap of 0 or 1, too short to try, so this
              // direction is given up.
              if (maxCrossingPosition != -1 && maxCrossingPosition < 2) {
                break;
              }

              if (conflict instanceof LetterMismatch) {
                fixedLetters.put(((LetterMismatch) conflict).position,
                    ((LetterMismatch) conflict).letter);
              }
            } else {
              // On success the word is recorded, counted by length and announced with a SortEvent,
              // and the next cell is taken.
              this.words.add(this.buildWord(row, column, direction, word));
              this.events.add(new SortEvent());
              this.wordLengthCounts.put(word.length(),
                  (Integer) this.wordLengthCounts.get(word.length()) + 1);
              break chooseDirection;
            }
          }
        }
      }
    }

    this.removeFullyCrossedWords();
    Gdx.app.log(this.getClass().getName(), "Created a grid with " + this.words.size + " words in "
        + TimeUtils.timeSinceMillis(started) + " ms");
  }

  public boolean isGenerated() {
    return this.generated;
  }

  public GridSize getSize() {
    return this.size;
  }

  public Array<Word> getWords() {
    return this.words;
  }

  public GridCell[][] getCells() {
    return this.cells;
  }
}

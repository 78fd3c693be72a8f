/*
 * Runs on a background thread to rebuild a saved puzzle from settings. It reads the stored size
 * and difficulty names, parses the gameWords string into words with their cells, reads each grid
 * letter from the per-cell keys written by GameScreen.saveGrid, and only then marks the puzzle
 * generated, so draw builds the grid once words and cells are both set.
 */
package com.beldator.wordsearch.menu;

import com.badlogic.gdx.utils.Array;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.GridCell;
import com.beldator.wordsearch.model.Difficulty;
import com.beldator.wordsearch.model.GridSize;
import com.beldator.wordsearch.model.Word;
import com.beldator.wordsearch.model.WordGrid;

/**
 * Loader for a previously saved game state
 * 
 * 
 */
class SavedGameLoader implements Runnable {

	final GameScreen screen;

	SavedGameLoader(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// Load words
		GridSize size = GridSize.valueOf(WordSearchApp.settings.gameSize.get());
		Difficulty difficulty = Difficulty.valueOf(WordSearchApp.settings.difficulty.get());

		screen.puzzle = new WordGrid(size, difficulty);
		Array<Word> words = new Array<Word>();
		String stored = WordSearchApp.settings.gameWords.get();
		// Each entry is 'TEXT,row,column,row,column,...' with one coordinate pair per letter.
		String[] list = stored.split(";");
		for (String entry : list) {
			String[] parts = entry.split(",");
			String text = parts[0];
			Word word = new Word(text);
			char[] chars = text.toCharArray();

			for (int i = 0; i < chars.length; i++) {
				char c = chars[i];
				// Letter i takes its row from parts[2i+1] and its column from parts[2i+2]; for
				// 'CAT,0,0,0,1,0,2', letter 'A' (i = 1) reads parts[3] = 0 and parts[4] = 1.
				GridCell cell = new GridCell(Integer.parseInt(parts[i * 2 + 1]),
						Integer.parseInt(parts[i * 2 + 2]));
				cell.setLetter(c);
				word.addCell(cell);
			}
			words.add(word);
		}
		screen.puzzle.setWords(words);

		GridCell[][] cells = new GridCell[size.rows][size.columns];
		for (int y = 0; y < size.rows; y++) {
			for (int x = 0; x < size.columns; x++) {
				// Each key holds one letter, so its first char is the cell letter.
				char c = WordSearchApp.settings.game.getString("Game_Grid_" + y + "." + x).charAt(0);
				GridCell cell = new GridCell(y, x);
				cell.setLetter(c);
				cells[y][x] = cell;
			}
		}

		screen.puzzle.setCells(cells);

		screen.puzzle.setGenerated(true);
	}
}

/*
 * Runs on a background thread for a new game: reads the word list for the chosen language, creates
 * the puzzle from the current grid size and difficulty, and generates it. The puzzle is assigned
 * to screen.puzzle before generate runs, so GameScreen.draw can forward its generation events
 * while it works.
 */
package com.beldator.wordsearch.menu;

import com.badlogic.gdx.Gdx;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.WordGrid;

import java.util.ArrayList;
import java.util.List;

/**
 * Background thread to load words and generate the puzzle
 * 
 * 
 */
class WordLoader implements Runnable {

	final GameScreen screen;

	/**
	 * Constructor
	 * 
	 * @param screen
	 *            Screen reference
	 */
	WordLoader(GameScreen screen) {
		this.screen = screen;
	}

	@Override
	public void run() {
		// Load words
		List<String> words = new ArrayList<String>();
		try {
			words = WordSearchApp.fileReader.readLines(Gdx.files.internal("words/"
					+ WordSearchApp.progress.getOptions().getLanguage().fileName));
		} catch (Exception ex) {
			// If the file cannot be read, the two fallback words are used so generation can still
			// go ahead.
			Gdx.app.log("WordSearch", "Cannot load words", ex);
			words.add("GAME");
			words.add("OVER");
		}

		// Size and difficulty come from the current options, the same values the constructor
		// stored in settings for a new game.
		screen.puzzle = new WordGrid(WordSearchApp.progress.getOptions().getGridSize(), WordSearchApp.progress.getOptions()
				.getDifficulty());
		screen.puzzle.generate(words);
	}
}

package com.beldator.wordsearch.menu;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.beldator.framework.events.TypedListener;
import com.beldator.wordsearch.ui.wordlist.WordItem;
import com.beldator.wordsearch.events.SelectionEvent;

/**
 * Game play listener for word selection
 * 
 * 
 */
class WordSelectListener extends TypedListener {

	final GameScreen screen;

	/**
	 * Constructor
	 * 
	 * @param screen
	 *            Game screen reference
	 * @param eventClass
	 *            The type of event it listens for
	 */
	WordSelectListener(GameScreen screen, Class eventClass) {
		super(eventClass);
		this.screen = screen;
	}

	@Override
	protected boolean handleTyped(Event e) {
		return onWordSelected((SelectionEvent) e);
	}

	/**
	 * Called when a word has been selected within the grid. Or 'swiped' over
	 * 
	 * @param event
	 *            The selection details
	 * @return Whether the listener handled this event
	 */
	public boolean onWordSelected(SelectionEvent event) {

		// A swipe may run either way along a word, so both directions are looked up.
		WordItem item = screen.wordPanel.getWordList().findWord(event.getStart(), event.getEnd());
		if (item == null) {
			item = screen.wordPanel.getWordList().findWord(event.getEnd(), event.getStart());
		}

		// Only a match draws the line, updates the count and saves the path. A miss is still
		// reported as handled, so the event stops here either way.
		if (item != null) {
			// match, add line to grid
			screen.grid.addActor(event.getDirection());
			screen.wordPanel.updateCountLabel();
			screen.saveWordPath(event.getStart(), event.getEnd());
		}

		return true;
	}
}

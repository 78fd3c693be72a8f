/*
 * Counts each SortEvent fired on the grid while a puzzle is being built and writes the running
 * total into the words label of GameScreen's progress table using a localized format string.
 */
package com.beldator.wordsearch.menu;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.beldator.framework.events.TypedListener;
import com.beldator.wordsearch.events.SortEvent;

/**
 * Listener that counts sort events during generation and shows the count on the words label.
 * 
 * 
 */
class WordCountListener extends TypedListener {

	final GameScreen screen;
	private final Label wordsLabel;
	private int wordCount = 0;

	WordCountListener(GameScreen screen, Class eventClass, Label label) {
		super(eventClass);
		this.screen = screen;
		this.wordsLabel = label;
	}

	@Override
	protected boolean handleTyped(Event e) {
		return onWordCountChanged((SortEvent) e);
	}

	public boolean onWordCountChanged(SortEvent event) {
		// Pre-increment makes the first event show 1; the method returns true for every event.
		wordsLabel.setText(GameScreen.localizeFormat("game.progress.words", ++wordCount));
		return true;
	}
}

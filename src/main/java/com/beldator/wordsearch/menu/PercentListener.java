package com.beldator.wordsearch.menu;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.beldator.framework.events.TypedListener;
import com.beldator.wordsearch.events.ResetEvent;

/**
 * Game generation percentage listener. Counts the reset events and shows the count as a
 * percentage
 * 
 * 
 */
class PercentListener extends TypedListener {

	final GameScreen screen;
	private final Label percentLabel;
	private int count = 0;

	/**
	 * Constructor
	 * 
	 * @param screen
	 *            Screen reference
	 * @param eventClass
	 *            Event type
	 * @param label
	 *            Percentage label to update
	 */
	PercentListener(GameScreen screen, Class eventClass, Label label) {
		super(eventClass);
		this.screen = screen;
		this.percentLabel = label;
	}

	@Override
	protected boolean handleTyped(Event e) {
		return onPercentProgress((ResetEvent) e);
	}

	/**
	 * Called when a reset happens.
	 * 
	 * @param event
	 *            Reset event
	 * @return Always true
	 */
	public boolean onPercentProgress(ResetEvent event) {
		// The count goes up by one for each ResetEvent received and is shown through the percent
		// text. It starts at 1 after the first event, and nothing limits it to 100.
		percentLabel.setText(GameScreen.localizeFormat("game.progress.percent", ++count));
		return true;
	}
}

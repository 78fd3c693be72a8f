package com.beldator.wordsearch.menu;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.beldator.framework.events.TypedListener;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.events.ToggleEvent;

/**
 * Listener that will handle game over
 * 
 * 
 */
class GameOverListener extends TypedListener {

	final GameScreen screen;

	/**
	 * Constructor
	 * 
	 * @param screen
	 *            Game Screen reference
	 * @param eventClass
	 *            Class of event that it listens for
	 */
	GameOverListener(GameScreen screen, Class eventClass) {
		super(eventClass);
		this.screen = screen;
	}

	@Override
	protected boolean handleTyped(Event e) {
		return onGameOver((ToggleEvent) e);
	}

	/**
	 * Called when the game is complete. Stops the timer, marks the game as solved and advances
	 * the progress.
	 * 
	 * @param event
	 *            The game over event
	 * @return Always true
	 */
	public boolean onGameOver(ToggleEvent event) {
		// game complete. show 'Solved' message.
		screen.exiting = true;
		// The exiting flag set just above stops GameScreen.draw from advancing the timer, which
		// freezes the shown time at the moment of solving.
		screen.headerBar.markSolved();
		screen.wordPanel.showFinished();

		// Count the game as played
		WordSearchApp.progress.incrementGamesPlayed();
		WordSearchApp.settings.playedGames.increment();

		// Remove the game from the settings.
		WordSearchApp.settings.canContinue.set(false);

		WordSearchApp.ads.start();

		return true;
	}
}

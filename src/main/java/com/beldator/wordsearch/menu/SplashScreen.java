package com.beldator.wordsearch.menu;

import com.badlogic.gdx.Screen;
import com.beldator.framework.game.FrameworkGame;
import com.beldator.framework.screen.LoadingScreen;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.theme.Font;
import com.beldator.wordsearch.theme.Palette;

/**
 * Splash screen.
 */
public class SplashScreen extends LoadingScreen {

	/**
	 * Constructor
	 * 
	 * @param game
	 *            parent game reference
	 */
	public SplashScreen(FrameworkGame game) {
		super(game, Font.poetsen65s.getFontPath(), Palette.red500.getColor(), Palette.green500
				.getColor());
	}

	/**
	 * Constructor that also resets and reloads the game instance
	 * 
	 * @param game
	 *            parent game reference
	 * @param reset
	 *            not used
	 */
	public SplashScreen(FrameworkGame game, boolean reset) {
		// The reset and reload run after the base constructor, and isReady also waits on
		// instance.finished.
		this(game);
		WordSearchApp.instance.onFinished();
		WordSearchApp.instance.initialize();
	}

	@Override
	protected Screen createScreen(FrameworkGame game) {
		// The label defaults are set before MainMenuScreen is built, because its labels come from
		// WidgetFactory.
		WidgetFactory.skin = WordSearchApp.assets.getSkin();
		WidgetFactory.defaultPadding = 10;
		WidgetFactory.defaultWidth = 100;
		WidgetFactory.defaultSpacing = 7;
		WidgetFactory.defaultStyle = "default";

		WordSearchApp.progress.getOptions().load();

		return new MainMenuScreen();
	}

	@Override
	protected boolean isReady() {
		// createScreen reads the skin through assets.getSkin() and uses the progress options, so
		// both loads are required here.
		return WordSearchApp.assets.isLoaded() && WordSearchApp.instance.finished;
	}

	@Override
	protected int getProgressPercent() {
		return (int) (WordSearchApp.assets.getProgress() * 80.0f + WordSearchApp.instance.getProgress() * 0.2);
	}
}

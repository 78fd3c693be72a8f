package com.beldator.wordsearch.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.beldator.framework.screen.StageScreen;
import com.beldator.wordsearch.DebugFlags;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.theme.Font;

/**
 * Base screen for WordSearch screens
 * 
 */
public abstract class BaseScreen extends StageScreen {

	/**
	 * Constructor
	 * 
	 * @param color
	 *            Background color
	 */
	public BaseScreen(Color color) {
		super(color);
	}

	/**
	 * Get a translated string
	 * 
	 * @param key
	 *            A reference to the text to retrieve from the i18n system
	 * @return Translated string
	 */
	protected static String localize(String key) {
		return WordSearchApp.translations.get().format(key);
	}

	/**
	 * Get a translated and formatted string
	 * 
	 * @param key
	 *            A reference to the text to retrieve from the i18n system
	 * @param args
	 *            Arguments to fill into the string
	 * @return Translated string
	 */
	protected static String localizeFormat(String key, Object... args) {
		return WordSearchApp.translations.get().format(key, args);
	}

	@Override
	protected void draw(float delta) {
		// The batch is opened and closed once per frame here, so the debug label drawn in between
		// must not call begin again.
		uiStage.getBatch().begin();
		uiStage.getBatch().setColor(Color.WHITE);
		if (DebugFlags.debugging) {

			BitmapFont font = WordSearchApp.assets.getSkin()
					.getFont(Font.robotoMedium.getFontId());
			font.setColor(WordSearchApp.progress.getTheme().getTextColor());
			GlyphLayout layout = new GlyphLayout();
			layout.setText(font, "debug");
			// The baseline is raised by the layout height less the descent, which is negative, so
			// the whole word, descenders included, sits inside the bottom-left corner.
			font.draw(uiStage.getBatch(), "debug", 0, layout.height - font.getDescent());
		}
		uiStage.getBatch().end();
	}

	@Override
	public void resize(int width, int height) {
		// Adjust camera for portrait or landscape
		if (height > width) {
			// Portrait
			((ExtendViewport) gameStage.getViewport()).setMinWorldHeight(1280);
			((ExtendViewport) gameStage.getViewport()).setMinWorldWidth(720);
			((ExtendViewport) uiStage.getViewport()).setMinWorldHeight(1280);
			((ExtendViewport) uiStage.getViewport()).setMinWorldWidth(720);
		} else {
			// Landscape
			((ExtendViewport) gameStage.getViewport()).setMinWorldHeight(720);
			((ExtendViewport) gameStage.getViewport()).setMinWorldWidth(1280);
			((ExtendViewport) uiStage.getViewport()).setMinWorldHeight(720);
			((ExtendViewport) uiStage.getViewport()).setMinWorldWidth(1280);
		}
		// The minimums must be set before update, which recomputes the world size from them;
		// centering the camera keeps world 0,0 at the bottom-left.
		gameStage.getViewport().update(width, height, true);
		uiStage.getViewport().update(width, height, true);
	}
}

package com.beldator.wordsearch.dialogs;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.beldator.framework.callback.Callback;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.framework.ui.dialog.BaseDialog;
import com.beldator.wordsearch.app.Icon;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.theme.FontStyle;
import com.beldator.wordsearch.theme.Palette;

public class ConfirmDialog extends BaseDialog {

	//width and height size for confirm dialogs
	private static final float WIDTH = 600F;
	private static final float HEIGHT = 321F;
	private static final float SPACE = 15f;      //space between two buttons
	private static final float BUTTON_WIDTH = 230f;   //button width
	private static final float BUTTON_HEIGHT = 90f;     //button height

	/**
	 * No callback is given, so the No button gets a null callback.
	 */
	public ConfirmDialog(String message, Callback yesCallback) {
		this(message, yesCallback, null);
	}

	public ConfirmDialog(String message, Callback yesCallback, Callback noCallback) {
		// The panel style is read from the current progress each time a dialog is built, so a
		// theme change applies to later dialogs.
		super(WordSearchApp.assets.getSkin(), WordSearchApp.progress.getTheme().getListStyle().getStyleName(), 45f);

		// setup dialog
		setPreferredSize(WIDTH, HEIGHT)
				.addDismissKeys()
				.setButtonLayout(BUTTON_WIDTH, BUTTON_HEIGHT, SPACE);
		getContentTable().add(WidgetFactory.label(message).color(WordSearchApp.progress.getTheme().getTextColor()).build());

		//buttons with icons
		addButton(Icon.yes, localize("yes"), Palette.green500, yesCallback);
		addButton(Icon.no, localize("no"), Palette.red500, noCallback);
	}

	/**
	 * Builds one coloured icon-and-label button that runs the callback on click.
	 */
	private void addButton(Icon icon, String text, Palette color, Callback callback) {
		button(WidgetFactory.button()
				.setLayout(3)
				.icon(WidgetFactory.image(icon), 50f)
				.label(WidgetFactory.styledLabel(text, FontStyle.medium).build())
				.color(color)
				.onClick(callback)
				.build());
	}

	/**
	 * Show a ConfirmDialog.
	 *
	 * @param stage    to be shown in
	 * @param message  to be shown
	 * @param callback to be performed when the 'Yes' button is pressed
	 * @return a callback to be performed, showing a ConfirmDialog
	 */
	public static Callback showAction(Stage stage, String message, Callback callback) {
		// Returns a deferred action: no dialog exists until the callback is performed.
		return new ShowConfirmAction(message, callback, stage);
	}
}

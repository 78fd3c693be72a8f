package com.beldator.wordsearch.dialogs;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.beldator.framework.callback.Callback;

/**
 * <code>Callback</code> for showing a ConfirmDialog.
 */
class ShowConfirmAction implements Callback {

	private final String message;
	private final Callback callback;
	private final Stage stage;

	/**
	 * Show a ConfirmDialog.
	 *
	 * @param message  to be shown
	 * @param callback to be performed when the 'Yes' button is pressed
	 * @param stage    to be shown in
	 */
	ShowConfirmAction(String message, Callback callback, Stage stage) {
		this.message = message;
		this.callback = callback;
		this.stage = stage;
	}

	@Override
	public void onClick() {
		// Each call builds a new dialog, so the same action can be performed repeatedly; its No
		// button has no callback.
		new ConfirmDialog(message, callback).showAnimated(stage);
	}
}

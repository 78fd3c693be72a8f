/*
 * A Callback that hides the dialog given at construction; the dialog must be non-null, since
 * onClick calls hide on it without a check.
 */
package com.beldator.framework.callback.dialog;

import com.beldator.framework.callback.Callback;
import com.beldator.framework.ui.dialog.BaseDialog;

/**
 * Hides its dialog.
 */
public class KeyDismissListener implements Callback {
    private final BaseDialog dialog;

    public KeyDismissListener(BaseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick() {
        dialog.hide();
    }
}

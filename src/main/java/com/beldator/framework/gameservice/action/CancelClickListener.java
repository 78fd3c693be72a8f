package com.beldator.framework.gameservice.action;

import android.content.DialogInterface;

/**
 * Handles the negative button of ShowDialogAction: cancels the dialog.
 */
class CancelClickListener implements DialogInterface.OnClickListener {

    CancelClickListener(ShowDialogAction showDialogAction) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}

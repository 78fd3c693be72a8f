package com.beldator.framework.gameservice.action;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.beldator.framework.session.ResultCallback;

/**
 * Handles the positive button of ShowDialogAction: opens the link, then reports and closes the
 * dialog.
 */
class OpenLinkClickListener
        implements DialogInterface.OnClickListener {

    private final String string;
    private final Activity activity;
    private final ResultCallback resultCallback;

    OpenLinkClickListener(ShowDialogAction showDialogAction, String string, Activity activity, ResultCallback resultCallback) {
        this.string = string;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        // Uri.parse does not validate; a link that no app opens still reports and closes.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.string));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {}
        // Always reports null, and resultCallback must be non-null here.
        this.resultCallback.onResult(null);
        dialogInterface.cancel();
    }
}

/*
 * Positive-button handler for ShowDialogAction's dialog: it opens the link with a VIEW intent,
 * then reports to the result callback and cancels the dialog.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.beldator.framework.session.ResultCallback;

class OpenLinkClickListener
        implements DialogInterface.OnClickListener {

    private final String link;
    private final Activity activity;
    private final ResultCallback resultCallback;

    OpenLinkClickListener(ShowDialogAction showDialogAction, String link, Activity activity, ResultCallback resultCallback) {
        this.link = link;
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Uri.parse does not validate; a link that no app opens still reports and closes.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.link));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {}
        // The callback always gets null, whether or not an app opened the link.
        this.resultCallback.onResult(null);
        // cancel is used instead of dismiss, so any cancel listener on the dialog also fires
        // before it closes.
        dialogInterface.cancel();
    }
}

/*
 * Builds and shows an Android alert dialog from a six-element array: title, message, link,
 * positive and negative button labels, and a result callback.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;
import android.app.AlertDialog;

import com.beldator.framework.session.ResultCallback;

public class ShowDialogAction implements GameAction {

    @Override
    public void perform(Activity activity, Object object) {
        Object []objectArray = (Object[])object;
        String title = (String)objectArray[0];
        String message = (String)objectArray[1];
        String link = (String)objectArray[2];
        String positiveButton = (String)objectArray[3];
        String negativeButton = (String)objectArray[4];
        ResultCallback resultCallback = (ResultCallback)objectArray[5];
        // Only the positive button gets the link and the callback; the negative button has its own
        // listener.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(positiveButton, new OpenLinkClickListener(this, link, activity, resultCallback)).setNegativeButton(negativeButton, new CancelClickListener(this)).create().show();
    }
}

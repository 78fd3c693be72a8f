package com.beldator.framework.gameservice.action;

import android.app.Activity;
import android.app.AlertDialog;

import com.beldator.framework.session.ResultCallback;

public class ShowDialogAction implements GameAction {

    @Override
    public void perform(Activity activity, Object object) {
        // Payload layout: 0 title, 1 message, 2 link URI, 3 positive label, 4 negative label, 5
        // callback.
        Object []objectArray = (Object[])object;
        String string = (String)objectArray[0];
        String string2 = (String)objectArray[1];
        String string3 = (String)objectArray[2];
        String string4 = (String)objectArray[3];
        String string5 = (String)objectArray[4];
        ResultCallback resultCallback = (ResultCallback)objectArray[5];
        // Only the positive button receives the callback.
        new AlertDialog.Builder(activity).setTitle(string).setMessage(string2).setPositiveButton(string4, new OpenLinkClickListener(this, string3, activity, resultCallback)).setNegativeButton(string5, new CancelClickListener(this)).create().show();
    }
}

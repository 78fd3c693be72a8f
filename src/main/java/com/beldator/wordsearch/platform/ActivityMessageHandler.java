/*
 * Binds the framework game event handler to an Android activity. Messages that reach
 * onUnhandledMessage are ignored.
 */
package com.beldator.wordsearch.platform;

import android.app.Activity;
import android.os.Message;

import com.beldator.framework.gameservice.action.GameEventHandler;

public class ActivityMessageHandler extends GameEventHandler {

    public ActivityMessageHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void onUnhandledMessage(Message msg) {
    }
}

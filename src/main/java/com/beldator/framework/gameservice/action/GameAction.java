package com.beldator.framework.gameservice.action;

import android.app.Activity;

/**
 * Work done on the activity's thread for one message code; the payload is the message object.
 */
public interface GameAction {
    void perform(Activity activity, Object payload);
}

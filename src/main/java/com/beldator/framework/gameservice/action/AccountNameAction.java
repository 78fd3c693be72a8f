/*
 * Reads the signed-in account name through the Plus API and passes it, together with a scope and a
 * result callback, to an AccountNameTask. The message object must be an array of GameHelper, scope
 * string and ResultCallback.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;

import com.beldator.framework.session.ResultCallback;
import com.google.android.gms.plus.Plus;
import com.google.example.games.basegameutils.GameHelper;

public class AccountNameAction implements GameAction {

    Activity activity;

    @Override
    public void perform(Activity activity, Object object) {
        Object []objectArray = (Object[])object;
        GameHelper gameHelper = (GameHelper)objectArray[0];
        String scope = (String)objectArray[1];
        ResultCallback resultCallback = (ResultCallback)objectArray[2];
        this.activity = activity;
        new AccountNameTask(this).execute(Plus.AccountApi.getAccountName(gameHelper.getApiClient()), scope, resultCallback);
    }
}

package com.beldator.framework.gameservice.action;

import android.os.AsyncTask;

import com.beldator.framework.session.ResultCallback;
import com.google.android.gms.auth.GoogleAuthUtil;

/**
 * Gets the token for [account name, scope] in the background and hands it to the callback, the
 * third parameter; a failed request hands on null.
 */
class AccountNameTask extends AsyncTask<Object, Void, String> {

    private final AccountNameAction action;
    private ResultCallback callback;

    AccountNameTask(AccountNameAction action) {
        this.action = action;
    }

    @Override
    protected String doInBackground(Object... params) {
        callback = (ResultCallback) params[2];
        try {
            return GoogleAuthUtil.getToken(action.activity, (String) params[0], (String) params[1]);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String token) {
        callback.onResult(token);
    }
}

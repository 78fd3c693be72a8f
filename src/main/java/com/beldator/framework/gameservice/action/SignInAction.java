/*
 * Starts a user-initiated sign-in when signed out; when already signed in, it reports success to
 * the game callbacks along with the given result callback. Expects GameHelper, ResultCallback and
 * GameCallbacks.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;

import com.google.example.games.basegameutils.GameHelper;
import com.beldator.framework.gameservice.callback.GameCallbacks;
import com.beldator.framework.session.ResultCallback;

public class SignInAction implements GameAction {

    @Override
    public void perform(Activity activity, Object object) {

        Object[] objectArray = (Object[]) object;
        GameHelper gameHelper = (GameHelper)objectArray[0];
        ResultCallback resultCallback = (ResultCallback)objectArray[1];
        GameCallbacks gameCallbacks = (GameCallbacks)objectArray[2];
        if (!gameHelper.isSignedIn()) {
            gameHelper.beginUserInitiatedSignIn();
        } else {
            // When already signed in, this reports true without contacting the service again.
            gameCallbacks.notifySignIn(true, resultCallback);
        }
    }
}

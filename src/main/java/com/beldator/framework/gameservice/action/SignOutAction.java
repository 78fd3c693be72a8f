/*
 * Notifies the game callbacks of the signed-out state, then signs out of game services. Expects
 * GameHelper followed by GameCallbacks in the array.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;

import com.google.example.games.basegameutils.GameHelper;
import com.beldator.framework.gameservice.callback.GameCallbacks;

public class SignOutAction implements GameAction {

    @Override
    public void perform(Activity activity, Object object) {
        Object[] objectArray = (Object[]) object;
        // The casts throw ClassCastException if the array has a different order.
        GameHelper gameHelper = (GameHelper)objectArray[0];
        GameCallbacks gameCallbacks = (GameCallbacks)objectArray[1];
        // Listeners are told before gameHelper.signOut() runs, with no callback.
        gameCallbacks.notifySignIn(false, null);
        gameHelper.signOut();
    }
}

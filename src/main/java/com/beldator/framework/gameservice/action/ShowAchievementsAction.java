/*
 * Shows the achievements screen when signed in; otherwise it asks the game callbacks to sign in,
 * passing a callback that opens the screen afterwards. Expects an array of GameHelper and
 * GameCallbacks.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.beldator.framework.gameservice.callback.GameCallbacks;

public class ShowAchievementsAction implements GameAction {

    @Override
    public void perform(Activity activity, Object object) {

        Object[] objectArray = (Object[]) object;
        GameHelper gameHelper = (GameHelper)objectArray[0];
        GameCallbacks gameCallbacks = (GameCallbacks)objectArray[1];
        if (gameHelper.isSignedIn()) {
            // 3 is the request code passed back to the activity's result handler.
            activity.startActivityForResult(Games.Achievements.getAchievementsIntent(gameHelper.getApiClient()), 3);
        } else {
            gameCallbacks.requireSignIn(new ShowAchievementsCallback(this, activity, gameHelper));
        }
    }
}

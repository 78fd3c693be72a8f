/*
 * Shows one leaderboard when signed in; otherwise it requests sign-in with a callback that shows
 * the leaderboard later. Expects an array of leaderboard resource id, GameHelper and
 * GameCallbacks.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.beldator.framework.gameservice.callback.GameCallbacks;

public class ShowLeaderboardAction implements GameAction {

    @Override
    public void perform(Activity activity, Object object) {

        Object[] objectArray = (Object[]) object;
        // This is an Android string resource id. The leaderboard id string is read from resources,
        // so an unknown id throws Resources.NotFoundException.
        int leaderboardId = (Integer)objectArray[0];
        GameHelper gameHelper = (GameHelper)objectArray[1];
        GameCallbacks gameCallbacks = (GameCallbacks)objectArray[2];
        if (gameHelper.isSignedIn()) {
            activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(gameHelper.getApiClient(),
                    activity.getResources().getString(leaderboardId)), 2);
        } else {
            gameCallbacks.requireSignIn(new ShowLeaderboardCallback(this, activity, gameHelper, leaderboardId));
        }
    }
}

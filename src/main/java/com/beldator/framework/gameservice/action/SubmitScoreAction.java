/*
 * Submits a score to a leaderboard when signed in; otherwise it hands the score to the game
 * callbacks to defer. Expects leaderboard resource id, score as a Long, GameHelper and
 * GameCallbacks.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.beldator.framework.gameservice.callback.GameCallbacks;

public class SubmitScoreAction implements GameAction {

    @Override
    public void perform(Activity activity, Object object) {

        Object[] objectArray = (Object[]) object;
        int leaderboardId = (Integer)objectArray[0];
        // The score must be boxed as a Long; an Integer in this slot throws ClassCastException.
        long score = (Long)objectArray[1];
        GameHelper gameHelper = (GameHelper)objectArray[2];
        GameCallbacks gameCallbacks = (GameCallbacks)objectArray[3];
        if (gameHelper.isSignedIn()) {
            Games.Leaderboards.submitScore(gameHelper.getApiClient(),
                    activity.getResources().getString(leaderboardId),
                    score);
        } else {
            // The deferral receives the resource id, not the resolved string.
            gameCallbacks.deferScore(leaderboardId, score);
        }
    }
}

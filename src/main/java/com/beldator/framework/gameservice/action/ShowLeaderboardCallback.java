/*
 * Continuation after sign-in for ShowLeaderboardAction: on any result it resolves the leaderboard
 * string resource and opens that leaderboard with request code 2.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.beldator.framework.session.ResultCallback;

class ShowLeaderboardCallback
        implements ResultCallback {

    private final Activity activity;
    private final GameHelper gameHelper;
    /**
     * The resource id is kept as an int and resolved only when the callback fires.
     */
    private final int leaderboardId;

    ShowLeaderboardCallback(ShowLeaderboardAction showLeaderboardAction, Activity activity, GameHelper gameHelper, int leaderboardId) {
        this.activity = activity;
        this.gameHelper = gameHelper;
        this.leaderboardId = leaderboardId;
    }

    @Override
    public void onResult(Object object) {
        this.activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(this.gameHelper.getApiClient(),
                this.activity.getResources().getString(leaderboardId)), 2);
    }
}

/*
 * Continuation after sign-in for ShowAchievementsAction: when a result arrives it opens the
 * achievements screen with the same request code, 3.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.beldator.framework.session.ResultCallback;

class ShowAchievementsCallback
        implements ResultCallback {

    private final Activity activity;
    private final GameHelper gameHelper;

    ShowAchievementsCallback(ShowAchievementsAction showAchievementsAction, Activity activity, GameHelper gameHelper) {
        this.activity = activity;
        this.gameHelper = gameHelper;
    }

    @Override
    public void onResult(Object object) {
        // The result object is not inspected; the screen opens on any result.
        this.activity.startActivityForResult(Games.Achievements.getAchievementsIntent(this.gameHelper.getApiClient()), 3);
    }
}

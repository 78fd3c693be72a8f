/*
 * Unlocks an achievement when signed in; otherwise it passes the achievement's resource id to the
 * game callbacks to defer. Expects achievement resource id, GameHelper and GameCallbacks.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.GameHelper;
import com.beldator.framework.gameservice.callback.GameCallbacks;

public class UnlockAchievementAction implements GameAction {

    @Override
    public void perform(Activity activity, Object object) {

        Object[] objectArray = (Object[]) object;
        int achievementId = (Integer)objectArray[0];
        GameHelper gameHelper = (GameHelper)objectArray[1];
        GameCallbacks gameCallbacks = (GameCallbacks)objectArray[2];
        if (gameHelper.isSignedIn()) {
            // The achievement id string is read from resources at unlock time.
            Games.Achievements.unlock(gameHelper.getApiClient(),
                    activity.getResources().getString(achievementId));
        } else {
            gameCallbacks.deferUnlock(achievementId);
        }
    }
}

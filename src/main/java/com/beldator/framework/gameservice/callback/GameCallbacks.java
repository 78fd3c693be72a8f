/*
 * Hooks the game service actions call on the client: deferring unlocks and scores while signed
 * out, asking for sign-in with a continuation, reporting sign-in state, and showing dialogs.
 */
package com.beldator.framework.gameservice.callback;

import com.beldator.framework.session.ResultCallback;

/**
 * Callbacks that require implementation from the game client
 */
public interface GameCallbacks {

    /**
     * Receives the Android string resource id, not the resolved achievement id.
     */
    void deferUnlock(int achievementId);

    void deferScore(int leaderboardId, long score);

    void requireSignIn(ResultCallback signInCallback);

    void showDialog(final String title, final String text, final String link);

    void showLinkDialog(final String title, final String body, final String url, final String positiveButton,
                        final String negativeButton, ResultCallback callback);

    void notifySignIn(boolean isSignedIn, ResultCallback resultCallback);
}

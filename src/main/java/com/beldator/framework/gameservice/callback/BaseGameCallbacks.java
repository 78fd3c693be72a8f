package com.beldator.framework.gameservice.callback;

import com.beldator.framework.session.ResultCallback;

/**
 * Default no-op implementations of some GameCallbacks interface methods. This allows subclasses to override only
 * the needed calls.
 */
public abstract class BaseGameCallbacks implements GameCallbacks {

    /* GameCallbacks implementation */

    @Override
    public void deferUnlock(int achievement) {
        // noop
    }

    /**
     * showDialog and showLinkDialog get no default here, so every concrete subclass must still
     * implement them.
     */
    @Override
    public void deferScore(int leaderboard, long score) {
        // noop
    }

    /**
     * This no-op never calls the callback, so a screen requested while signed out is never opened.
     */
    @Override
    public void requireSignIn(ResultCallback callback) {
        // noop
    }

    @Override
    public void notifySignIn(boolean isSignIn, ResultCallback callback) {
        // noop
    }

}

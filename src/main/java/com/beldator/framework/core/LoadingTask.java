/*
 * Holds shared loading state: a progress counter that steps raise, a finished flag, the listeners
 * to call once the step ends, and static session and game references. start runs the given step on
 * a new thread.
 */
package com.beldator.framework.core;

import com.beldator.framework.game.FrameworkGame;
import com.beldator.framework.session.SessionInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadingTask {

    public boolean finished;
    public static SessionInfo session;
    public static FrameworkGame game;
    private Thread thread;
    /**
     * Starts at 1, not 0, so progress begins above zero; with a total of 4 it starts at 25.
     */
    protected int done = 1;
    protected final int total;
    protected List listeners;

    public static FrameworkGame getGame() {
        if (game == null) {
            throw new IllegalStateException("game must be set");
        }
        return game;
    }

    protected LoadingTask(int total) {
        this.total = total;
        this.listeners = new ArrayList();
    }

    public void start(LoadingStep step) {
        this.thread = new Thread(new LoadingRunnable(this, step));
        thread.start();
    }

    public void onFinished() {

    }

    public int getProgress() {
        // Integer percentage: with done 3 and total 4 this gives 75. A total of 0 throws
        // ArithmeticException.
        return this.done * 100 / this.total;
    }
}

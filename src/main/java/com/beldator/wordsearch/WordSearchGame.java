/*
 * Game entry point that keeps the platform services, sets the log level from DebugFlags, publishes
 * itself and the services through WordSearchApp's static fields, and opens a SplashScreen. Pause
 * is forwarded to the current screen; resume is forwarded only while assets stay loaded.
 */
package com.beldator.wordsearch;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.beldator.framework.game.FrameworkGame;
import com.beldator.framework.session.SessionInfo;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.menu.SplashScreen;

public class WordSearchGame extends FrameworkGame {
    private SessionInfo services;

    public WordSearchGame(final SessionInfo services) {
        this.services = services;
    }
    public SessionInfo getServices() {
        return services;
    }

    @Override
    public void create() {
        if (DebugFlags.debugging) {
            Gdx.app.setLogLevel(Application.LOG_DEBUG);
        } else {
            Gdx.app.setLogLevel(Application.LOG_ERROR);
        }

        // Set before the SplashScreen is constructed, so these fields are already filled when it
        // runs.
        WordSearchApp.game = this;
        WordSearchApp.session = services;

        this.setScreen(new SplashScreen(this, true));
    }

    @Override
    public void pause() {
        this.getScreen().pause();
    }

    @Override
    public void resume() {
        // Without loaded assets, a fresh SplashScreen replaces the current screen instead
        // of resuming it.
        if (!WordSearchApp.assets.isLoaded()) {
            this.setScreen(new SplashScreen(this));
        } else {
            this.getScreen().resume();
        }
    }
}

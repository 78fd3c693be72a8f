/*
 * Switches screens by reflection: goTo builds the new screen with its public no-argument
 * constructor, sets it on LoadingTask's game, then disposes the old one; goToAction wraps that
 * switch in a Callback.
 */
package com.beldator.framework.events.navigation;

import com.badlogic.gdx.Screen;
import com.beldator.framework.callback.Callback;
import com.beldator.framework.core.LoadingTask;
import com.beldator.framework.game.FrameworkGame;

/**
 * Replaces the game's screen with a new instance of a screen class, disposing the old one.
 */
public final class Navigation {

    public static void goTo(Class screenClass) {
        FrameworkGame game = LoadingTask.getGame();
        Screen old = game.getScreen();
        try {
            game.setScreen((Screen) screenClass.getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot open " + screenClass.getName(), e);
        }
        // Disposal follows setScreen, so the old screen is hidden before being freed; a failed
        // construction throws first and leaves it undisposed.
        if (old != null) {
            old.dispose();
        }
    }

    public static Callback goToAction(final Class screenClass) {
        return new Callback() {
            @Override
            public void onClick() {
                goTo(screenClass);
            }
        };
    }
}

/*
 * Runs two stages under one clear colour: each frame both act, then the game stage draws, the UI
 * stage draws over it, and the draw hook paints last. Input goes first to the UI stage, then the
 * game stage, then a BACK handler, and a stage stops the chain only when one of its actors handles
 * the event.
 */
package com.beldator.framework.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

/**
 * A screen with a game stage below a UI stage; both take input, the UI stage first, and BACK
 * goes to onBackPressed unless a UI actor such as a dialog holds the keyboard focus.
 */
public abstract class StageScreen extends ScreenAdapter {
    protected Stage gameStage;
    protected Stage uiStage;
    protected Color backgroundColor;

    public StageScreen(Color backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Each stage gets its own ExtendViewport with a minimum world of 720 by 1280, extended on
        // one axis to fill other aspect ratios.
        this.gameStage = new Stage(new ExtendViewport(720, 1280));
        this.uiStage = new Stage(new ExtendViewport(720, 1280));
    }

    public Stage getGameStage() {
        return gameStage;
    }

    public Stage getUiStage() {
        return uiStage;
    }

    /**
     * Draws on top of both stages.
     */
    protected void draw(float delta) {
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void show() {
        // Catching BACK stops the system acting on it, leaving it to the handlers below.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setInputProcessor(new InputMultiplexer(uiStage, gameStage, new InputAdapter() {
            @Override
            public boolean keyDown(int keycode) {
                // BACK is handled only when no UI actor has keyboard focus and onBackPressed
                // returns true; the default false leaves it unhandled.
                return keycode == Input.Keys.BACK && uiStage.getKeyboardFocus() == null && onBackPressed();
            }
        }));
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(backgroundColor.r, backgroundColor.g, backgroundColor.b, backgroundColor.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(delta);
        uiStage.act(delta);
        gameStage.draw();
        uiStage.draw();
        draw(delta);
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres each camera on its resized viewport.
        gameStage.getViewport().update(width, height, true);
        uiStage.getViewport().update(width, height, true);
    }

    @Override
    public void dispose() {
        gameStage.dispose();
        uiStage.dispose();
    }
}

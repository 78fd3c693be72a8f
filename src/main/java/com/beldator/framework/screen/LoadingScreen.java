/*
 * Draws a loading frame on each render until the subclass reports ready, then swaps in the
 * subclass's screen and frees its own drawing resources. Progress is read from getProgressPercent
 * every frame and drawn as a filled bar across the middle with a percentage above it, in pixel
 * coordinates set by resize.
 */
package com.beldator.framework.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.beldator.framework.game.FrameworkGame;

/**
 * Shows the load progress as a percentage over a bar until isReady, then sets the created screen.
 */
public abstract class LoadingScreen extends ScreenAdapter {
    private final FrameworkGame game;
    private final Color textColor;
    private final Color barColor;
    private final BitmapFont font;
    private final SpriteBatch batch = new SpriteBatch();
    private final ShapeRenderer shapes = new ShapeRenderer();

    public LoadingScreen(FrameworkGame game, String fontPath, Color textColor, Color barColor) {
        this.game = game;
        this.textColor = textColor;
        this.barColor = barColor;
        this.font = new BitmapFont(Gdx.files.internal(fontPath));
    }

    protected abstract Screen createScreen(FrameworkGame game);

    protected abstract boolean isReady();

    protected abstract int getProgressPercent();

    @Override
    public void render(float delta) {
        // Checked before drawing, so the switching frame draws nothing after dispose frees the
        // font, batch and shapes.
        if (isReady()) {
            game.setScreen(createScreen(game));
            dispose();
            return;
        }
        int percent = getProgressPercent();
        float width = Gdx.graphics.getWidth();
        float height = Gdx.graphics.getHeight();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        shapes.setColor(barColor);
        // The bar is 40 pixels tall around the vertical middle and scales with percent: at 45 on a
        // 1280-wide screen it is 576 wide, and 100 fills the width.
        shapes.rect(0, height / 2 - 20, width * percent / 100f, 40);
        shapes.end();
        batch.begin();
        font.setColor(textColor);
        // The text's left edge sits at the horizontal centre, 60 pixels above the middle.
        font.draw(batch, percent + "%", width / 2, height / 2 + 60);
        batch.end();
    }

    @Override
    public void resize(int width, int height) {
        // Both renderers draw in window pixels, matching the sizes render reads from Gdx.graphics.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
        shapes.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
    }

    @Override
    public void dispose() {
        font.dispose();
        batch.dispose();
        shapes.dispose();
    }
}

/*
 * Owns an AssetManager and reads a skin from it by name. Sprites and drawables are looked up by
 * the name a ValueProvider returns, and the tinted ones are copies. isLoaded moves loading
 * forward, and getSkin needs the skin to be fully loaded.
 */
package com.beldator.framework.core;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.beldator.framework.ui.builder.ValueProvider;

public abstract class SkinLoader {

    private String skinName;
    protected AssetManager assets;

    public SkinLoader(String skinName) {
        this.assets = new AssetManager();
        // Registers this manager with Texture as a static setting, so managed textures are
        // reloaded through it.
        Texture.setAssetManager(this.assets);
        this.skinName = skinName;
    }

    public Sprite getSprite(ValueProvider iconTextureName) {
        return this.getSkin().getSprite((String) iconTextureName.get());
    }

    public Sprite getTintedSprite(ValueProvider icon, Color color) {
        // The sprite is copied before tinting so the skin's shared sprite keeps its color.
        Sprite sprite = new Sprite(this.getSkin().getSprite((String) icon.get()));
        sprite.setColor(color);
        return sprite;
    }

    public Skin getSkin() {
        return this.assets.get(skinName, Skin.class);
    }

    public Drawable getDrawable(ValueProvider assetName) {
        return this.getSkin().getDrawable((String) assetName.get());
    }

    public SpriteDrawable getTintedDrawable(ValueProvider icon, Color color) {
        return new SpriteDrawable(this.getTintedSprite(icon, color));
    }

    public boolean isLoaded() {
        // AssetManager.update advances loading by one step and returns true only once everything
        // queued is loaded, so call it repeatedly, for example each frame.
        return this.assets.update();
    }

    public float getProgress() {
        return this.assets.getProgress();
    }
}

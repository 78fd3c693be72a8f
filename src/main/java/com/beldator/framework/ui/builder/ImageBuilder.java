/*
 * Builds an Image from a named Skin sprite; setSprite must run before build, because only
 * setSprite creates the actor.
 */
package com.beldator.framework.ui.builder;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public class ImageBuilder extends Builder {
    public ImageBuilder(Skin skin) {
        super(skin);
    }

    public ImageBuilder setSprite(ValueProvider spriteName) {
        setActor(new Image(getSkin().getSprite((String) spriteName.get())));
        return this;
    }
}

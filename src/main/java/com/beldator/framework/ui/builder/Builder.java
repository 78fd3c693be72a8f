/*
 * Base for fluent builders of scene2d actors: a subclass hands its actor to setActor, then build
 * returns it once and throws on any later call. The Skin is kept for subclasses to look up styles.
 */
package com.beldator.framework.ui.builder;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public abstract class Builder {
    private Actor actor;
    private boolean built;
    private Skin skin;

    public Builder(Skin skin) {
        this.skin = skin;
        this.built = false;
    }

    public void setActor(Actor actor) {
        this.actor = actor;
    }

    public Actor build() {
        if (built) {
            throw new IllegalStateException("Item already built.");
        }
        built = true;
        return actor;
    }

    protected Skin getSkin() {
        return skin;
    }

    public Actor getActor() {
        return actor;
    }
}

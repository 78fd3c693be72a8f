/*
 * Loads assets in two rounds: the constructor queues a FreeType BitmapFont for each Font with a
 * .ttf file, and isLoaded, once the base loader is done, queues the skin with those fonts as
 * resources it can name by id.
 */
package com.beldator.wordsearch.app;

import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.ObjectMap;
import com.beldator.framework.core.SkinLoader;
import com.beldator.wordsearch.theme.Font;

/**
 * The game's assets: the TrueType fonts of Font under their ids, then the skin, which names those
 * fonts.
 */
public class InterstitialAd extends SkinLoader {
    private static final String SKIN = "skin/skin.json";
    /**
     * Indexed by Font ordinal, so it needs an entry for every Font; ordinal 3 gets size 48.
     */
    private static final int[] FONT_SIZES = {32, 40, 40, 48};

    InterstitialAd() {
        super(SKIN);
        InternalFileHandleResolver resolver = new InternalFileHandleResolver();
        // The generator loader is registered too, since the font loader builds each BitmapFont
        // from a generator asset.
        assets.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
        assets.setLoader(BitmapFont.class, new FreetypeFontLoader(resolver));
        for (Font font : Font.values()) {
            if (font.getFontPath().endsWith(".ttf")) {
                FreetypeFontLoader.FreeTypeFontLoaderParameter parameter =
                        new FreetypeFontLoader.FreeTypeFontLoaderParameter();
                parameter.fontFileName = font.getFontPath();
                parameter.fontParameters.size = FONT_SIZES[font.ordinal()];
                assets.load(font.getFontId(), BitmapFont.class, parameter);
            }
        }
    }

    /**
     * Queues the skin once the fonts are loaded, so it can name them.
     */
    @Override
    public boolean isLoaded() {
        // While the fonts are still loading, or once the skin is loaded, the answer is just
        // whether the skin is loaded.
        if (!super.isLoaded() || assets.isLoaded(SKIN)) {
            return assets.isLoaded(SKIN);
        }
        ObjectMap<String, Object> fonts = new ObjectMap<>();
        for (Font font : Font.values()) {
            if (assets.isLoaded(font.getFontId())) {
                fonts.put(font.getFontId(), assets.get(font.getFontId(), BitmapFont.class));
            }
        }
        // Only fonts already loaded go into the map; returning false keeps callers waiting for the
        // skin.
        assets.load(SKIN, Skin.class, new com.badlogic.gdx.assets.loaders.SkinLoader.SkinParameter(fonts));
        return false;
    }
}

/*
 * Holds the chosen grid size, difficulty, dictionary language and dark-mode flag in memory. Until
 * load() or the setters run, the three enum fields are null and darkMode is false.
 */
package com.beldator.wordsearch.model;

import com.beldator.wordsearch.app.WordSearchApp;

public class GameSettings {

    private GridSize size;
    private Difficulty difficulty;
    private Language language;
    private boolean darkMode;

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public void setSize(GridSize size) {
        this.size = size;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public GridSize getGridSize() {
        return size;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public Language getLanguage() {
        return language;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    /**
     * Fills every field from the stored preferences in WordSearchApp.settings, matching enum
     * constants by exact name. valueOf throws IllegalArgumentException if a stored string names no
     * constant, so a stored "Medium" fails where "MEDIUM" works.
     */
    public void load() {
        size = GridSize.valueOf(WordSearchApp.settings.size.get());
        difficulty = Difficulty.valueOf(WordSearchApp.settings.difficulty.get());
        language = Language.valueOf(WordSearchApp.settings.dictionary.get());
        darkMode = WordSearchApp.settings.nightMode.get();
    }
}

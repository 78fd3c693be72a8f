/*
 * Dictionary languages, each pairing a native display name, returned by toString, with the name of
 * its word-list file.
 */
package com.beldator.wordsearch.model;

import java.util.Locale;

public enum Language {

    ENGLISH("English", "en.txt"),
    FRENCH("Français", "fr.txt"),
    SPANISH("Español", "es.txt"),
    PORTUGUESE("Português", "pt.txt"),
    ITALIAN("Italiano", "it.txt"),
    GERMAN("Deutsch", "de.txt");

    public final String displayName;
    public final String fileName;

    Language(String displayName, String fileName) {
        this.displayName = displayName;
        this.fileName = fileName;
    }


    /**
     * Cuts the locale's language code at the first hyphen or underscore, appends ".txt" and
     * compares the result with each file name. For example, Locale.GERMAN gives "de.txt" and so
     * GERMAN, while an unlisted code falls back to ENGLISH.
     */
    public static Language fromLocale(Locale locale) {
        for (Language language : Language.values()) {
            final String localeFileName = locale.getLanguage().split("[-_]+")[0] + ".txt";
            if (language.fileName.equals(localeFileName))
                return language;
        }
        return ENGLISH;
    }

    @Override
    public String toString() {
        return displayName;
    }
}

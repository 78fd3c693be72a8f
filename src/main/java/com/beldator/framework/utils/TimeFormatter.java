/*
 * Turns a millisecond duration into mm:ss text, padding each part with zeros to two digits.
 */
package com.beldator.framework.utils;

public final class TimeFormatter {
    private static String padNumber(int nbr, int pad) {
        String numberAsString = String.valueOf(nbr);
        while (numberAsString.length() < pad)
              numberAsString = "0" + numberAsString;
        return numberAsString;
    }

    public static String formatDuration(long duration) {
        // Example: 125000 ms gives 2 minutes, and the remaining 5000 ms give 5 seconds, so 02:05;
        // 100 minutes print as 100.
        int minutes = (int)Math.floor(duration / (60 * 1000));
        int seconds = (int)Math.floor((duration - minutes * 60000) / 1000);
        return padNumber(minutes, 2) + ":" + padNumber(seconds, 2);
    }
}

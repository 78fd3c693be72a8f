/*
 * Debug switches; debugging is derived once, at class load, from the other two.
 */
package com.beldator.wordsearch;

public final class DebugFlags {
    public static boolean logDebug = false;
    public static boolean testAds = false;
    public static boolean debugging = logDebug || testAds;
}

package com.beldator.wordsearch.theme;

/**
 * App theme.
 */
public class Theme {
}

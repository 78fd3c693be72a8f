/*
 * Declares an empty public class with no fields or methods.
 */
package com.beldator.wordsearch;

public class Placeholder {}

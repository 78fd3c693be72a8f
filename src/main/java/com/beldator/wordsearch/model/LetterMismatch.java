/*
 * Records the position and existing letter of a clashing cell; base index is -1.
 */
package com.beldator.wordsearch.model;

public class LetterMismatch extends PlacementConflict {
  public final int position;
  public final char letter;

  protected LetterMismatch(int position, char letter) {
    super(-1);
    this.position = position;
    this.letter = letter;
  }
}

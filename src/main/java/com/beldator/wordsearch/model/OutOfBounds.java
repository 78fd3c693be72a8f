/*
 * Reports a word running off the grid, indexed at the last position inside.
 */
package com.beldator.wordsearch.model;

public class OutOfBounds extends PlacementConflict {
  protected OutOfBounds(int index) {
    super(index);
  }
}

/*
 * Base for placement failures; index bounds word length, -1 meaning no bound.
 */
package com.beldator.wordsearch.model;

abstract class PlacementConflict {
  private int index;

  protected PlacementConflict(int index) {
    this.index = index;
  }

  public int getIndex() {
    return this.index;
  }
}

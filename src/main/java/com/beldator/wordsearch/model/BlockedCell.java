/*
 * Reports a cell with overlap count 2, indexed at the position before it.
 */
package com.beldator.wordsearch.model;

public class BlockedCell extends PlacementConflict {
  protected BlockedCell(int index) {
    super(index);
  }
}

/*
 * Yields one value per call; builders cast it to String or Color.
 */
package com.beldator.framework.ui.builder;

public interface ValueProvider {
    Object get();
}

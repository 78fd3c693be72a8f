/*
 * Category and action pair; EventLogger prefixes the category when it logs a value.
 */
package com.beldator.framework.core;

public final class TrackedEvent {

    String category;
    String action;

    public TrackedEvent(String category, String action) {
        this.category = category;
        this.action = action;
    }
}

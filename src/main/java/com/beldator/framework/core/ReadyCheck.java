/*
 * Readiness test and action used by GatedAction: start checks isReady, and reset calls execute.
 */
package com.beldator.framework.core;

public abstract class ReadyCheck {

    public abstract boolean isReady();

    public abstract void execute();
}

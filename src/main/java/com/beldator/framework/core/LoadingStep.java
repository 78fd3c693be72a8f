/*
 * Base class for a unit of loading work; each onStepComplete call adds one to its task's progress
 * counter.
 */
package com.beldator.framework.core;

public abstract class LoadingStep {

    final LoadingTask task;

    protected LoadingStep(LoadingTask task) {
        this.task = task;
    }

    protected abstract void load();

    protected void onStepComplete(Object object) {
        task.done =  task.done + 1;
    }
}

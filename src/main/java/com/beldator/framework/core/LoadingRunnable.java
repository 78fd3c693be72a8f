/*
 * Runs one loading step on the loading thread, then marks the task finished and calls every
 * registered listener with null.
 */
package com.beldator.framework.core;

import com.beldator.framework.session.ResultCallback;

import java.util.Iterator;

class LoadingRunnable
        implements Runnable {

    final LoadingTask task;
    private final LoadingStep step;

    LoadingRunnable(LoadingTask task, LoadingStep step) {
        this.task = task;
        this.step = step;
    }

    @Override
    public void run() {
        this.step.load();
        // finished is set before the listeners run, so any listener sees the task as done.
        this.task.finished = true;
        Iterator iterator = task.listeners.iterator();
        while (iterator.hasNext()) {
            ((ResultCallback) iterator.next()).onResult(null);
        }
    }
}

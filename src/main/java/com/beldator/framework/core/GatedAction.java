/*
 * Starts a controller at most once, and only after its ready check passes. The ready callback
 * finishes a started controller as successful, while stop finishes it as failed. reset clears the
 * started flag and runs the check's action again.
 */
package com.beldator.framework.core;

import com.beldator.framework.callback.Callback;
import com.beldator.framework.gameservice.controller.ActionController;

public class GatedAction {

    boolean started;
    ActionController controller;
    private ActionController baseController;
    private ReadyCheck readyCheck;

    public GatedAction(ActionController controller, ReadyCheck readyCheck) {
        this.controller = controller;
        // resume calls this copy even if the package-visible controller field is reassigned.
        this.baseController = controller;
        this.readyCheck = readyCheck;
        started = false;
    }

    public void start() {
        if (started || !readyCheck.isReady()) {
            return;
        }
        started = true;
        controller.start();
    }

    public void stop() {
        // started stays true after this, so start remains blocked until reset is called.
        if (started) {
            controller.finish(false);
        }
    }

    public Callback readyListener() {
        return new GatedActionCallback(this);
    }

    public void reset() {
        started = false;
        readyCheck.execute();
    }

    public void resume() {
        baseController.resume(true);
    }
}

/*
 * Click handler returned by GatedAction.readyListener: it finishes a started action as successful
 * and otherwise runs a FallbackAction.
 */
package com.beldator.framework.core;

import com.beldator.framework.callback.Callback;
import com.beldator.framework.callback.defaults.FallbackAction;

class GatedActionCallback
        implements Callback {

    final GatedAction owner;

    GatedActionCallback(GatedAction owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        // The started flag is read here but not cleared.
        if (this.owner.started) {
            this.owner.controller.finish(true);
            return;
        }
        new FallbackAction().run();
    }
}

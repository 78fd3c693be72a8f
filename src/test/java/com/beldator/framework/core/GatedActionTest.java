/*
 * Checks GatedAction's call ordering with a controller and a ready check that append each call to
 * one shared string.
 */
package com.beldator.framework.core;

import static org.junit.Assert.assertEquals;

import com.beldator.framework.gameservice.controller.ActionController;

import org.junit.Test;

public class GatedActionTest {
    private final StringBuilder calls = new StringBuilder();
    /**
     * Read by isReady at every call, so the test can flip readiness between steps.
     */
    private boolean ready;

    private final GatedAction action = new GatedAction(new ActionController() {
        @Override
        public void start() {
            calls.append("start ");
        }

        @Override
        public void finish(boolean finish) {
            calls.append("finish ").append(finish).append(' ');
        }

        @Override
        public void resume(boolean show) {
            calls.append("resume ").append(show).append(' ');
        }
    }, new ReadyCheck() {
        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void execute() {
            calls.append("check ");
        }
    });

    @Test
    public void startsOnlyWhenReadyAndOncePerReset() {
        action.start();
        action.stop();
        // Neither start nor stop reaches the controller while not ready.
        assertEquals("", calls.toString());
        ready = true;
        action.start();
        action.start();
        assertEquals("start ", calls.toString());
        action.stop();
        action.readyListener().onClick();
        action.reset();
        action.start();
        action.resume();
        // Expected order: one start for two calls, finish false from stop, finish true and the
        // check from the ready listener, then start again after reset and resume with true.
        assertEquals("start finish false finish true check start resume true ", calls.toString());
    }
}

package com.beldator.framework.gameservice.controller;

/**
 * A service that is started once, finished, and resumed with the app.
 */
public interface ActionController {
    void start();

    void finish(boolean finish);

    void resume(boolean show);
}

package com.beldator.framework.session;

/**
 * Receives the outcome of an asynchronous request; the result may be null.
 */
public interface ResultCallback {
    void onResult(Object result);
}

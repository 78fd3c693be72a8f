/*
 * Logs a rateGame event when the rate dialog reports a result, ignoring what that result is.
 */
package com.beldator.wordsearch.app;

import com.beldator.framework.session.ResultCallback;
import com.beldator.wordsearch.EventCatalog;

class RatePromptListener implements ResultCallback {
  final RatePrompt owner;

  RatePromptListener(RatePrompt owner) {
    this.owner = owner;
  }

  @Override
  public void onResult(Object result) {
    WordSearchApp.analytics.logTimedEvent(EventCatalog.rateGame, 0L);
  }
}

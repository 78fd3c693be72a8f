/*
 * Wraps the game-services callbacks for two dialogs: a share dialog, logged as a shareGame event,
 * and a rate dialog offered once more than 50 games are stored in settings. Showing the rate
 * dialog sets ratePopupShown at once, whatever the player answers, so shouldPromptRate stays false
 * afterwards.
 */
package com.beldator.wordsearch.app;

import com.beldator.framework.core.EventSink;
import com.beldator.framework.gameservice.callback.GameCallbacks;
import com.beldator.wordsearch.EventCatalog;

import java.util.HashMap;

public class RatePrompt extends EventSink {
  private GameCallbacks gameServices;

  protected RatePrompt(HashMap initParams) {
    this.gameServices = (GameCallbacks) initParams.get("GooglePlayGameServices");
  }

  @Override
  public void send(String title, String text, String link) {
    this.gameServices.showDialog(title, text, link);
    WordSearchApp.analytics.logTimedEvent(EventCatalog.shareGame, 0L);
  }

  public void promptRate(String title, String message, String rateButton, String discardButton) {
    this.gameServices
        .showLinkDialog(title, message, "market://details?id=com.beldator.wordsearch",
            rateButton, discardButton, new RatePromptListener(this));
    WordSearchApp.settings.ratePopupShown.set(true);
  }

  public boolean shouldPromptRate() {
    // The comparison is strict: at 50 played games this is false, at 51 it is true.
    boolean enoughPlayed = WordSearchApp.settings.playedGames.get() > 50L;
    boolean alreadyShown = WordSearchApp.settings.ratePopupShown.get();
    return enoughPlayed && !alreadyShown;
  }
}

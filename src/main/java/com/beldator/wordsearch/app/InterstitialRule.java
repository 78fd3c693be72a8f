/*
 * Decides when an interstitial may be shown: isReady requires fewer than three shows so far, at
 * least two games since the last show, and five minutes since it. execute records the time and
 * game count that the next checks compare against.
 */
package com.beldator.wordsearch.app;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.TimeUtils;
import com.beldator.framework.core.ReadyCheck;

class InterstitialRule extends ReadyCheck {
  /**
   * Starts the clock 210 s in the past, so the first show waits only 90 s: 300000 - 210000 = 90000
   * ms.
   */
  private long lastShown = TimeUtils.millis() + 90000L - 300000L;
  private int gamesAtLastShow = 0;

  public InterstitialRule() {
  }

  private boolean isNewPlayer() {
    // execute increments interstitialsShown, so this check allows at most three shows.
    return WordSearchApp.progress.getInterstitialsShown() < 3;
  }

  private boolean enoughGamesSinceLastAd() {
    return WordSearchApp.progress.getGamesPlayed() - this.gamesAtLastShow >= 2;
  }

  private boolean hasWaitedEnough() {
    long waitTime = 300000L - TimeUtils.timeSinceMillis(this.lastShown);
    if (waitTime > 0L) {
      Gdx.app.log(this.getClass().getName(), "Must wait " + waitTime + "ms before showing interstitial");
    }

    return waitTime <= 0L;
  }

  @Override
  public boolean isReady() {
    return this.isNewPlayer() && this.enoughGamesSinceLastAd() && this.hasWaitedEnough();
  }

  @Override
  public void execute() {
    this.lastShown = TimeUtils.millis();
    this.gamesAtLastShow = WordSearchApp.progress.getGamesPlayed();
    WordSearchApp.progress.incrementInterstitialsShown();
  }
}

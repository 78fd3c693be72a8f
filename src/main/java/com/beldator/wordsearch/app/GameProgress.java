/*
 * Holds in-memory play state: the current game settings, a games-played counter, a startup flag
 * that is only ever set, and a count of interstitials shown, which InterstitialRule reads and
 * bumps when deciding on ads.
 */
package com.beldator.wordsearch.app;

import com.beldator.wordsearch.model.GameSettings;

public class GameProgress {
  private GameSettings configuration;
  private int gamesPlayed;
  private boolean startupLogged;
  private int interstitialsShown;

  protected GameProgress() {
    this.configuration = new GameSettings();
    this.gamesPlayed = 0;
    this.startupLogged = false;
    this.interstitialsShown = 0;
  }

  public Theme getTheme() {
    // The theme comes from isDarkMode: true gives night and false gives day.
    return this.configuration.isDarkMode() ? Theme.night : Theme.day;
  }

  /**
   * Returns the held instance itself, so changes callers make to it show up in getTheme.
   */
  public GameSettings getOptions() {
    return this.configuration;
  }

  public int getGamesPlayed() {
    return this.gamesPlayed;
  }

  public void incrementGamesPlayed() {
    ++this.gamesPlayed;
  }

  public boolean isStartupLogged() {
    return this.startupLogged;
  }

  public void markStartupLogged() {
    this.startupLogged = true;
  }

  public int getInterstitialsShown() {
    return this.interstitialsShown;
  }

  public void incrementInterstitialsShown() {
    ++this.interstitialsShown;
  }
}

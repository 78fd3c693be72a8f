package com.beldator.wordsearch.app;

import com.beldator.wordsearch.model.GameSettings;

public class GameProgress {
  private GameSettings configuration;
  private int gamesPlayed;
  private boolean finished;
  private int hintsUsed;

  /**
   * Counters start at zero and are held only in memory by this class.
   */
  protected GameProgress() {
    this.configuration = new GameSettings();
    this.gamesPlayed = 0;
    this.finished = false;
    this.hintsUsed = 0;
  }

  public Theme getTheme() {
    // The theme comes from isDarkMode: true gives night and false gives day.
    return this.configuration.isDarkMode() ? Theme.night : Theme.day;
  }

  public GameSettings getOptions() {
    return this.configuration;
  }

  public int getGamesPlayed() {
    return this.gamesPlayed;
  }

  public void incrementGamesPlayed() {
    ++this.gamesPlayed;
  }

  public boolean isFinished() {
    return this.finished;
  }

  public void markFinished() {
    this.finished = true;
  }

  public int getHintsUsed() {
    return this.hintsUsed;
  }

  public void incrementHintsUsed() {
    ++this.hintsUsed;
  }
}

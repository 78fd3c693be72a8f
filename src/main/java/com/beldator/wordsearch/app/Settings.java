/*
 * Declares the app's stored preferences in four groups, Settings, Configuration, Statistics and
 * Game, with each key prefixed by its group name. Grid size, difficulty and dictionary are stored
 * as enum constant names, so the stored strings follow the constant names in GridSize, Difficulty
 * and Language. The Game group holds the words, size, difficulty and found words of a game plus a
 * continue flag, and game wraps that whole group.
 */
package com.beldator.wordsearch.app;

import com.beldator.framework.core.BooleanPref;
import com.beldator.framework.core.LongPref;
import com.beldator.framework.core.PrefGroup;
import com.beldator.framework.core.PreferencesCache;
import com.beldator.framework.core.StringPref;
import com.beldator.framework.session.SessionInfo;
import com.beldator.wordsearch.model.Difficulty;
import com.beldator.wordsearch.model.GridSize;
import com.beldator.wordsearch.model.Language;

public class Settings extends PreferencesCache {
  public final BooleanPref analyticsEnabled;
  public final BooleanPref ratePopupShown;
  public final StringPref size;
  public final StringPref difficulty;
  public final StringPref dictionary;
  public final BooleanPref nightMode;
  public final LongPref playedGames;
  public final StringPref gameWords;
  public final StringPref gameSize;
  public final StringPref gameDifficulty;
  public final PrefGroup game;
  public final StringPref foundWords;
  public final BooleanPref canContinue;

  protected Settings(SessionInfo session) {
    this.analyticsEnabled = new BooleanPref("Settings", "Settings_AnalyticsEnabled", true);
    // No default is passed here, unlike analyticsEnabled, so the initial value comes from
    // BooleanPref's own default.
    this.ratePopupShown = new BooleanPref("Settings", "Settings_RatePopupShown");
    this.size = new StringPref("Configuration", "Configuration_Size", GridSize.MEDIUM.name());
    this.difficulty = new StringPref("Configuration", "Configuration_Difficulty",
        Difficulty.NORMAL.name());
    // The default dictionary is chosen from the session locale when this object is built, not when
    // the preference is read.
    this.dictionary = new StringPref("Configuration", "Configuration_Dictionary",
        Language.fromLocale(session.getLocale()).name());
    this.nightMode = new BooleanPref("Configuration", "Configuration_NightMode", false);
    this.playedGames = new LongPref("Statistics", "Statistics_PlayedGames");
    this.gameWords = new StringPref("Game", "Game_Words");
    this.gameSize = new StringPref("Game", "Game_Size");
    this.gameDifficulty = new StringPref("Game", "Game_Difficulty");
    this.game = new PrefGroup("Game");
    this.foundWords = new StringPref("Game", "Game_Found_Words", "");
    this.canContinue = new BooleanPref("Game", "Game_Can_Continue", false);
  }
}

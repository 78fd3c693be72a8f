/*
 * Acts as the single loading task that fills the app-wide statics: initialize starts an
 * AppInitializer with this object as both owner and task, and onFinished creates the
 * InterstitialAd stored in assets.
 */
package com.beldator.wordsearch.app;

import com.beldator.framework.core.EventLogger;
import com.beldator.framework.core.GatedAction;
import com.beldator.framework.core.LoadingTask;
import com.beldator.framework.core.LocalizedText;
import com.beldator.framework.core.TextFileReader;

/**
 * Its only instance is the eager static one, since the constructor is private.
 */
public final class WordSearchApp extends LoadingTask {
  public static GatedAction ads;
  public static InterstitialAd assets;
  public static EventLogger analytics;
  public static TextFileReader fileReader;
  public static GameProgress progress;
  public static RatePrompt rateHelper;
  public static LocalizedText translations;
  public static Settings settings;
  /**
   * The statics stay null until AppInitializer has loaded them. assets is set only once
   * loading finishes.
   */
  public static final WordSearchApp instance = new WordSearchApp();

  private WordSearchApp() {
    super(8);
  }

  @Override
  public void onFinished() {
    assets = new InterstitialAd();
  }

  public void initialize() {
    super.start(new AppInitializer(this, this));
  }
}

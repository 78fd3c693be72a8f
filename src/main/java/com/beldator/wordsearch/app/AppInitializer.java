/*
 * Builds the app's shared services during loading and publishes each one in a static field of
 * WordSearchApp, handing every new object to onStepComplete as it is created. It then resumes the
 * gated ad action and switches analytics tracking on or off from the stored preference.
 */
package com.beldator.wordsearch.app;

import com.beldator.framework.core.EventLogger;
import com.beldator.framework.core.GatedAction;
import com.beldator.framework.core.LoadingStep;
import com.beldator.framework.core.LoadingTask;
import com.beldator.framework.core.LocalizedText;
import com.beldator.framework.core.TextFileReader;
import com.beldator.framework.gameservice.controller.ActionController;
import com.beldator.framework.gameservice.analytics.AnalyticsSink;

class AppInitializer extends LoadingStep {
  final WordSearchApp app;

  AppInitializer(WordSearchApp instance, LoadingTask task) {
    super(task);
    this.app = instance;
  }

  @Override
  protected void load() {
    // Each assignment sits inside the onStepComplete argument, so the static is already set by the
    // time that call runs.
    onStepComplete(WordSearchApp.ads = new GatedAction((ActionController)WordSearchApp.session.getAdServices().get("AdMob"), new InterstitialRule()));
    onStepComplete(WordSearchApp.analytics = new EventLogger("Word Search", (AnalyticsSink)WordSearchApp.session.getAnalyticsServices().get("GoogleAnalytics")));
    onStepComplete(WordSearchApp.fileReader = new TextFileReader());
    onStepComplete(WordSearchApp.progress = new GameProgress());
    onStepComplete(WordSearchApp.rateHelper = new RatePrompt(WordSearchApp.session.getGameServices()));
    onStepComplete(WordSearchApp.translations = new LocalizedText("i18n/lang", WordSearchApp.session.getLocale()));
    onStepComplete(WordSearchApp.settings = new Settings(WordSearchApp.session));

    // These two calls stay after all the steps because the tracking flag is read from settings,
    // which the final step creates.
    WordSearchApp.ads.resume();
    WordSearchApp.analytics.setTracking(WordSearchApp.settings.analyticsEnabled.get());
  }
}

/*
 * Toggles night mode from the main menu. It inverts the flag stored in settings and writes the new
 * value to both the options and the settings. It then navigates to the menu again so the menu
 * picks up the new mode.
 */
package com.beldator.wordsearch.menu;

import com.beldator.framework.callback.Callback;
import com.beldator.framework.events.navigation.Navigation;
import com.beldator.wordsearch.app.WordSearchApp;

class SoundToggleListener
        implements Callback
{
  final MainMenuScreen screen;


  SoundToggleListener(MainMenuScreen screen)
  {
    this.screen = screen;
  }


  @Override
  public void onClick()
  {
    boolean nightMode = !WordSearchApp.settings.nightMode.get();
    WordSearchApp.progress.getOptions().setDarkMode(nightMode);
    WordSearchApp.settings.nightMode.set(nightMode);
    // Reload the menu so it is rebuilt with the new setting
    Navigation.goTo(MainMenuScreen.class);
  }
}

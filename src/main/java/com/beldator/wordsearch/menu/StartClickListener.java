/*
 * Starts a new game from the main menu by clearing the stored found and game words, setting the
 * can-continue flag, and opening the game screen.
 */
package com.beldator.wordsearch.menu;

import com.beldator.framework.callback.Callback;
import com.beldator.framework.events.navigation.Navigation;
import com.beldator.wordsearch.app.WordSearchApp;

class StartClickListener
        implements Callback
{
  final MainMenuScreen screen;


  StartClickListener(MainMenuScreen screen)
  {
    this.screen = screen;
  }


  @Override
  public void onClick()
  {
    WordSearchApp.settings.foundWords.set("");
    WordSearchApp.settings.gameWords.set("");
    // Once this flag is set, the menu built later shows the continue button.
    WordSearchApp.settings.canContinue.set(true);

    Navigation.goTo(GameScreen.class);
  }
}

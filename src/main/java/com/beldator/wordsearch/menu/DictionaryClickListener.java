/*
 * Opens the dictionary dialog when the menu's dictionary button is clicked, giving it the shared
 * options and the label that shows the current language's display name.
 */
package com.beldator.wordsearch.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.beldator.framework.callback.Callback;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.dialogs.DictionaryDialog;

class DictionaryClickListener implements Callback
{
  final MainMenuScreen screen;
  private final Label label;


  DictionaryClickListener(MainMenuScreen screen, Label label)
  {
    this.screen = screen;
    this.label = label;
  }


  @Override
  public void onClick()
  {
    new DictionaryDialog(WordSearchApp.progress.getOptions(), label).show(screen.getUiStage());
  }
}

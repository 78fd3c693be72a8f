/*
 * Handles a click on one difficulty choice in the main menu. It redraws every toggle in the group
 * as unchecked and the clicked one as checked, using the screen's drawables picked by dark mode.
 * It then stores the difficulty in the options and in settings, and refreshes the screen's
 * difficulty panel.
 */
package com.beldator.wordsearch.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.beldator.framework.callback.Callback;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.Difficulty;

import java.util.List;

class DifficultyClickListener
        implements Callback
{
  final MainMenuScreen screen;

  /**
   * This is the same list object that all three difficulty rows add to, so it holds this
   * listener's own image as well as the others.
   */
  private final List difficultyButtons;
  private final Image image;
  private final Difficulty difficulty;

  DifficultyClickListener(MainMenuScreen screen, List difficultyButtons, Image image, Difficulty difficulty)
  {
    this.screen = screen;

    this.difficultyButtons = difficultyButtons;
    this.image = image;
    this.difficulty = difficulty;
  }


  @Override
  public void onClick()
  {
    // Uncheck every difficulty toggle, then check the selected one
    for (java.util.Iterator iterator = difficultyButtons.iterator(); iterator.hasNext(); )
    {
      Image button = (Image)iterator.next();
      button.setDrawable(WordSearchApp.progress.getOptions().isDarkMode() ? screen.toggleButtonDark : screen.toggleButton);
    }

    image.setDrawable(WordSearchApp.progress.getOptions().isDarkMode() ? screen.toggleButtonCheckedDark : screen.toggleButtonChecked);
    WordSearchApp.progress.getOptions().setDifficulty(difficulty);
    // Settings keeps the enum name as text, for example HARD is stored as "HARD".
    WordSearchApp.settings.difficulty.set(difficulty.name());
    screen.difficultyLabel.updateVisibility(difficulty);
  }
}

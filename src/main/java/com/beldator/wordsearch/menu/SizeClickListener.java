/*
 * Handles a click on one grid size choice in the main menu. It resets every size toggle to the
 * unchecked drawable for the current mode and marks the clicked one as checked. It then saves the
 * size in the options and settings and rewrites the screen's size caption.
 */
package com.beldator.wordsearch.menu;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.beldator.framework.callback.Callback;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.GridSize;

import java.util.List;

class SizeClickListener
        implements Callback
{
  final MainMenuScreen screen;

  /**
   * All three size rows share this list object, so it contains every size toggle, including this
   * listener's own image.
   */
  private final List sizeButtons;
  private final Image image;
  private final GridSize size;



  SizeClickListener(MainMenuScreen screen, List sizeButtons, Image image, GridSize size)
  {
    this.screen = screen;

    this.sizeButtons = sizeButtons;
    this.image = image;
    this.size = size;
  }


  @Override
  public void onClick()
  {
    // Uncheck every size toggle, then check the selected one
    for (java.util.Iterator iterator = sizeButtons.iterator(); iterator.hasNext(); )
    {
      Image button = (Image)iterator.next();
      button.setDrawable(WordSearchApp.progress.getOptions().isDarkMode() ? screen.toggleButtonDark : screen.toggleButton);
    }

    image.setDrawable(WordSearchApp.progress.getOptions().isDarkMode() ? screen.toggleButtonCheckedDark : screen.toggleButtonChecked);
    WordSearchApp.progress.getOptions().setSize(size);
    WordSearchApp.settings.size.set(size.name());
    // The caption is rebuilt from the chosen size, for example a size with 8 rows and 8 columns
    // gives "8x8".
    screen.sizeLabel.setText(MainMenuScreen.localizeFormat("menu.size.label", size.rows + "x" + size.columns));
  }
}

/*
 * Maps the day and night themes to colours, board and list styles and a divider image; every
 * getter tests for night and returns the day value otherwise.
 */
package com.beldator.wordsearch.app;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.wordsearch.theme.ButtonStyle;
import com.beldator.wordsearch.theme.PanelStyle;
import com.beldator.wordsearch.theme.Palette;

public enum Theme {
  day, night;

  public Color getTextColor() {
    return this == night ? Color.WHITE : Color.BLACK;
  }

  public ButtonStyle getBoardStyle() {
    return this == night ? ButtonStyle.defaultDark : ButtonStyle._default;
  }

  public PanelStyle getListStyle() {
    return this == night ? PanelStyle.defaultDark : PanelStyle._default;
  }

  /**
   * Builds a new Image on each call, so every divider is a separate widget.
   */
  public Image createDivider() {
    return WidgetFactory.image(this == night ? Icon.seamDark : Icon.seam);
  }

  public Color getBackgroundColor(){return this == night ? Color.BLACK : Color.WHITE; }

  public Color getLineColor() {return this == night ? Palette.darkgrey.getColor() : Palette.bluegrey50.getColor();}
  /**
   * In the day theme words and lines share bluegrey50; only night gives them different greys.
   */
  public Color getWordColor() {return this == night ? Palette.lightgrey.getColor() : Palette.bluegrey50.getColor();}
}

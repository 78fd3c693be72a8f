/*
 * Builds the game-screen header, which is a tinted bar with exit, share and contrast buttons, a
 * stretchable gap, a DirectionPanel and a two-row grid-size and timer block, with a seam strip
 * below it. After construction, the screen updates it only through setTime, which rewrites the
 * timer label, and markSolved, which retints the bar.
 */
package com.beldator.wordsearch.ui.wordlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.beldator.framework.callback.Callback;
import com.beldator.framework.events.navigation.Navigation;
import com.beldator.framework.action.common.ShareAction;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.framework.utils.TimeFormatter;
import com.beldator.wordsearch.app.Icon;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.model.Difficulty;
import com.beldator.wordsearch.menu.MainMenuScreen;
import com.beldator.wordsearch.dialogs.ConfirmDialog;
import com.beldator.wordsearch.theme.FontStyle;
import com.beldator.wordsearch.theme.Palette;
import com.beldator.wordsearch.ui.Grid;

/**
 * The header shown in the game screen. Contains game information (grid size,
 * timer and directions) and three buttons (exit, share and contrast).
 */
public class GamePanel extends Table {

    private Label timerLabel;
    private Table header;

    public GamePanel(Stage stage, Grid grid, Difficulty difficulty) {
        // Fixed panel height, which the header cell added with expand().fill() mostly takes up.
        setHeight(125);
        
        //create two layouts; 1 for the buttons, and 1 for size & timer
        //so we can expand empty space between the tables
        header = new Table().defaults().expandY().fillY()
                .getTable();
        // Tints the white drawable red; markSolved later replaces this background with a green
        // one.
        header.setBackground(WordSearchApp.assets.getTintedDrawable(Icon.white, Palette.redXXX.getColor()));
        
        //create exit, share & contrast buttons
        Table buttons = new Table();
        
        // The exit button opens a confirmation dialog that carries the navigation to the main
        // menu, instead of navigating directly.
        buttons.add(createButton(Icon.home, Icon.home_down,
                ConfirmDialog.showAction(stage, 
                        WordSearchApp.translations.get("game.exit"),
                        Navigation.goToAction(MainMenuScreen.class))))
            .padLeft(30).size(50);
        buttons.add(createButton(Icon.share, Icon.share_down,
                new ShareAction(WordSearchApp.rateHelper,
                        WordSearchApp.translations.get("share.via"),
                        WordSearchApp.translations.get("share.wordsearch"),
                        "https://play.google.com/store/apps/details?id=com.example.wordsearch")))
            .padLeft(30).size(50);
        
        buttons.add(createContrastButton()).padLeft(30).size(50);
        
        //add layout table to parent
        
        header.add(buttons);
        // This empty expanding cell pushes the buttons left and the direction and timer blocks
        // right.
        header.add().expandX();
        
        //create direction icons
        header.add(new DirectionPanel(Color.WHITE, FontStyle.small, 30, difficulty)).spaceRight(30f);
        
        //create timer label
        Table timerLayout = new Table();
        // Each cell in this block stretches vertically and gets 12 units of right padding.
        timerLayout.defaults().expandY().fillY()
                .padRight(12f);
        
        timerLayout.add(WidgetFactory.image(Icon.size)).size(40).padTop(12f);
        // The text is rows x columns, so 12 rows and 10 columns read "12x10".
        Label labelSize = WidgetFactory.styledLabel(grid.getRows() + "x" + grid.getColumns(), FontStyle.small)
                .build();
        timerLayout.add(labelSize).padTop(12f).width(100);
        timerLayout.row();
        
        timerLayout.add(WidgetFactory.image(Icon.clock)).size(40).padBottom(12f);
        // Starts empty until setTime is first called.
        timerLabel = WidgetFactory.styledLabel("", FontStyle.small)
                .build();
        timerLayout.add(timerLabel).padBottom(12f).width(100);
        
        
        //add layout table to parent
        header.add(timerLayout);
        
        // The header fills the first row, and the seam strip sits in a second row below it.
        add(header).expand().fill();
        
        row();
        Table underline = new Table();
        underline.setBackground(WordSearchApp.assets.getDrawable(Icon.seam));
        underline.setHeight(5);
        add(underline).expandX().fillX();
    }


    /**
     * Shared builder for the exit and share buttons: the icons for the normal and pressed states,
     * plus the callback to run on click.
     */
    private Button createButton(Icon up, Icon down, Callback listener) {
        return WidgetFactory.button(up, down)
                .onClick(listener)
                .buildButton();
    }

    private Button createContrastButton() {
        return WidgetFactory.button(Icon.contrast, Icon.contrast_down)
                .onClick(new ContrastToggle(this))
                .buildButton();
    }

    public void markSolved() {
        header.setBackground(WordSearchApp.assets.getTintedDrawable(Icon.white, Palette.green500.getColor()));
    }

    public void setTime(long millis) {
        // TimeFormatter turns the raw millisecond count into the displayed text.
        timerLabel.setText(TimeFormatter.formatDuration(millis));
    }
    
}

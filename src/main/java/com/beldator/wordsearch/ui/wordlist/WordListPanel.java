/*
 * A panel that lists the puzzle's words in a scrollable WordList above or beside a bar. The bar
 * holds a finished label, a found/total counter and two toggle buttons that re-sort the list
 * alphabetically or by length. setWords loads the words and refreshes the counter. updateLayout
 * must run afterwards, once the panel is on a stage, because it reads the stage width in portrait.
 * draw re-applies the theme colors whenever the theme's text color object changes, so a theme
 * switch recolors the panel on the next frame.
 */
package com.beldator.wordsearch.ui.wordlist;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane.ScrollPaneStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.framework.utils.Orientation;
import com.beldator.wordsearch.app.Icon;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.theme.ButtonStyle;
import com.beldator.wordsearch.theme.FontStyle;

import java.util.Objects;

public class WordListPanel extends Group {

    private WordList wordList;
    private ScrollPane scrollPane;
    private Table divider;
    private Table bottomBar;
    private Image sortAzIcon;
    private Image sortLenIcon;
    private Label finishedLabel;
    private Label countLabel;
    /**
     * Theme text color last applied in draw. It is compared by reference, so a new Color instance
     * triggers a recolor even if its values are the same.
     */
    private Color lastColor;

    public WordListPanel() {

        wordList = new WordList();
        scrollPane = new ScrollPane(wordList);
        // Places the scroll bars on the bottom and right edges, keeps them always visible and uses
        // fixed-size knobs.
        scrollPane.setScrollBarPositions(true, true);
        scrollPane.setFadeScrollBars(false);
        scrollPane.setVariableSizeKnobs(false);
        scrollPane.setStyle(WordSearchApp.assets.getSkin().get("default", ScrollPaneStyle.class));
        addActor(scrollPane);

        divider = new Table();
        divider.setBackground(WordSearchApp.assets.getDrawable(Icon.seam_v));
        addActor(divider);

        // Groups the two sort toggles so that checking one unchecks the other, keeping the active
        // sort highlighted.
        ButtonGroup<Button> buttonGroup = new ButtonGroup<>();

        sortAzIcon = WidgetFactory.image(Icon.sort_az);
        Button buttonAz = createSortButton(sortAzIcon, WordComparator.ALPHABETICAL);
        sortLenIcon = WidgetFactory.image(Icon.sort_len);
        Button buttonLen = createSortButton(sortLenIcon, WordComparator.LENGTH);
        buttonGroup.add(buttonAz, buttonLen);

        bottomBar = new Table();
        // The height is fixed here; updateLayout stacks the bar on top of the scroll pane and, in
        // landscape, subtracts this height from the panel height.
        bottomBar.setHeight(74);
        bottomBar.defaults().spaceRight(10).expandY();
        // hidden until showFinished() is called
        finishedLabel = WidgetFactory.styledLabel(WordSearchApp.translations.get("game.finished"), FontStyle.small)
                .color(Color.BLACK)
                .hide()
                .build();
        bottomBar.add(finishedLabel).padLeft(52.5f);
        // An empty expanding cell pushes the counter and the sort buttons to the right edge.
        bottomBar.add().expandX();
        countLabel = WidgetFactory.styledLabel("", FontStyle.small)
                .color(Color.BLACK)
                .build();
        bottomBar.add(countLabel).padRight(52.5f);
        bottomBar.add(buttonAz).size(60);
        bottomBar.add(buttonLen).size(60).padRight(10);
        // Second row: a 4-unit grey seam spanning the five cells of the first row.
        bottomBar.row();
        Table topSeam = new Table();
        topSeam.setBackground(WordSearchApp.assets.getDrawable(Icon.seam_grey));
        bottomBar.add(topSeam).height(4).expand(1, 0).fillX().colspan(5);
        addActor(bottomBar);
    }

    /**
     * requireNonNull fails fast if this is called before wordList exists; the constructor creates
     * wordList first, so its own calls pass.
     */
    public Button createSortButton(Image icon, WordComparator comparator) {
        return WidgetFactory.button()
                .style(ButtonStyle.round_toggle)
                .icon(icon, 35)
                .onClick(new SortListener(Objects.requireNonNull(wordList), comparator))
                .build();
    }

    public WordList getWordList() {
        return wordList;
    }

    public void setWords(Array words) {
        wordList.loadWords(words);
        updateCountLabel();
    }

    public void updateCountLabel() {
        // Shows found over total; for example, 3 found of 12 gives "3 / 12".
        countLabel.setText(wordList.getFoundCount() + " / " + wordList.getWordCount());
    }

    public void updateLayout() {
        // The words are laid out first because both branches size the panel from the list's
        // resulting height or width.
        wordList.layoutWords();
        // Portrait: the panel takes the full stage width, and its height fits the list plus 36
        // units of padding plus the bar. A 400-unit list gives a 436-unit pane and, with the
        // 74-unit bar, a 510-unit panel.
        if (Orientation.isPortrait()) {
            setSize(this.getStage().getWidth(), wordList.getHeight() + bottomBar.getHeight() + 36f);
            scrollPane.setSize(this.getStage().getWidth(), wordList.getHeight() + 36f);
            divider.setVisible(false);
            bottomBar.setWidth(this.getStage().getWidth());
            bottomBar.setPosition(0, scrollPane.getHeight());
        } else {
            setWidth(wordList.getWidth() + 36f);
            scrollPane.setSize(wordList.getWidth() + 36f, this.getHeight() - bottomBar.getHeight());
            divider.setVisible(true);
            divider.setPosition(scrollPane.getWidth(), 0);
            divider.setSize(4f, scrollPane.getHeight() + 72);
            bottomBar.setWidth(scrollPane.getWidth());
            bottomBar.setPosition(0, scrollPane.getHeight());
        }
    }

    public void showFinished() {
        finishedLabel.setVisible(true);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Since lastColor starts null, this runs on the first frame and afterwards only after the
        // theme's text color object changes.
        if (lastColor != WordSearchApp.progress.getTheme().getTextColor()) {
            lastColor = WordSearchApp.progress.getTheme().getTextColor();
            countLabel.setColor(WordSearchApp.progress.getTheme().getTextColor());
            finishedLabel.setColor(WordSearchApp.progress.getTheme().getTextColor());
            scrollPane.setColor(WordSearchApp.progress.getTheme().getBackgroundColor());
            bottomBar.setBackground(WordSearchApp.assets.getTintedDrawable(Icon.white,
                    WordSearchApp.progress.getTheme().getLineColor()));
            sortAzIcon.setColor(WordSearchApp.progress.getTheme().getTextColor());
            sortLenIcon.setColor(WordSearchApp.progress.getTheme().getTextColor());
        }
        super.draw(batch, parentAlpha);
    }
}

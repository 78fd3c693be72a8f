/*
 * Shows a word-search game: while a background thread builds or reloads the puzzle, a progress
 * table is shown, and once the puzzle reports it is generated, draw builds the letter cells, shows
 * the header and word list, lays them out, replays saved selections and saves the grid. The
 * constructor treats the game as new only when both saved strings are empty; then WordLoader
 * generates a fresh puzzle, otherwise SavedGameLoader rebuilds it from settings. The loader thread
 * only assigns puzzle, and draw on the render thread fires its queued generation events into the
 * grid, where PercentListener and WordCountListener update the labels. After the grid is shown,
 * puzzle is null and draw advances the timer until game over sets exiting.
 */
package com.beldator.wordsearch.menu;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Event;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.beldator.framework.events.navigation.Navigation;
import com.beldator.framework.ui.WidgetFactory;
import com.beldator.framework.utils.Orientation;
import com.beldator.wordsearch.DebugFlags;
import com.beldator.wordsearch.ScreenIds;
import com.beldator.wordsearch.ui.Grid;
import com.beldator.wordsearch.ui.LetterCell;
import com.beldator.wordsearch.ui.SelectionLine;
import com.beldator.wordsearch.ui.SelectionListener;
import com.beldator.wordsearch.ui.wordlist.GamePanel;
import com.beldator.wordsearch.ui.wordlist.WordItem;
import com.beldator.wordsearch.ui.wordlist.WordListPanel;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.events.ResetEvent;
import com.beldator.wordsearch.events.SelectionEvent;
import com.beldator.wordsearch.events.SortEvent;
import com.beldator.wordsearch.events.ToggleEvent;
import com.beldator.wordsearch.dialogs.ConfirmDialog;
import com.beldator.wordsearch.model.GridCell;
import com.beldator.wordsearch.model.Difficulty;
import com.beldator.wordsearch.model.GridSize;
import com.beldator.wordsearch.model.Word;
import com.beldator.wordsearch.model.WordGrid;
import com.beldator.wordsearch.theme.FontStyle;

/**
 * This is the in-game screen
 * 
 * 
 */
public class GameScreen extends BaseScreen {

	/**
	 * These fields are package-private so the listeners and loaders in this package can read and
	 * change them.
	 */
	GamePanel headerBar;
	Grid grid;
	WordListPanel wordPanel;
	/**
	 * Assigned by the loader thread and reset to null by draw once the grid is built; a null value
	 * lets the timer run.
	 */
	WordGrid puzzle;
	private Table progressTable;
	/**
	 * Set by GameOverListener; once true, draw no longer advances the timer.
	 */
	boolean exiting;
	/**
	 * Starts at zero for new and resumed games alike, since nothing here restores it.
	 */
	private double elapsedMillis = 0;

	/**
	 * Constructor
	 */
	public GameScreen() {
		super(WordSearchApp.progress.getTheme().getBackgroundColor());
		// If either saved string is non-empty, a saved game is resumed.
		boolean firstRun = "".equals(WordSearchApp.settings.foundWords.get())
				&& "".equals(WordSearchApp.settings.gameWords.get());

		// The names stored here are read back with valueOf by createActors and SavedGameLoader
		// when the game is resumed.
		if (firstRun) {
			// no saved game: remember grid size and difficulty
			WordSearchApp.settings.gameSize.set(WordSearchApp.progress.getOptions().getGridSize().name());
			WordSearchApp.settings.difficulty.set(WordSearchApp.progress.getOptions().getDifficulty().name());
		}

		// createActors must come first, because addListeners and buildProgressUi attach listeners
		// to grid and wordPanel.
		createActors(firstRun);
		addListeners();
		buildProgressUi(firstRun);
		if (WordSearchApp.rateHelper.shouldPromptRate()) {
			WordSearchApp.rateHelper.promptRate(localize("rate.title"), localize("rate.text"),
					localize("rate.rate"), localize("rate.discard"));
		}
		WordSearchApp.ads.resume();

		WordSearchApp.analytics.logEvent(ScreenIds.gameScreen);
	}

	/**
	 * A resumed game uses the stored enum names, so it keeps the size and difficulty it started
	 * with even if the options have changed; a new game reads the current options.
	 */
	private void createActors(boolean firstRun) {
		// Create initial actors
		GridSize size = !firstRun ? GridSize.valueOf(WordSearchApp.settings.gameSize.get())
				: WordSearchApp.progress.getOptions().getGridSize();
		Difficulty difficulty = !firstRun ? Difficulty.valueOf(WordSearchApp.settings.difficulty.get())
				: WordSearchApp.progress.getOptions().getDifficulty();

		gameStage.addActor(grid = new Grid(size.rows, size.columns));
		uiStage.addActor(headerBar = new GamePanel(uiStage, grid, difficulty));
		uiStage.addActor(wordPanel = new WordListPanel());
	}

	/**
	 * Header and word panel stay hidden until draw finds the puzzle generated.
	 */
	private void buildProgressUi(boolean firstRun) {
		headerBar.setVisible(false);
		wordPanel.setVisible(false);

		progressTable = new Table();
		progressTable.add(WidgetFactory.styledLabel(localize("game.progress.wait"),
				FontStyle.mediumBold).color(WordSearchApp.progress.getTheme().getTextColor()).build());
		progressTable.row();
		progressTable.add(WidgetFactory.styledLabel(localize("game.progress.building"),
				FontStyle.medium).color(WordSearchApp.progress.getTheme().getTextColor()).build()).spaceTop(20);
		progressTable.row();
		// Starts at 0; PercentListener raises the shown value by one for each ResetEvent.
		Label percent = WidgetFactory.styledLabel(localizeFormat("game.progress.percent", 0),
				FontStyle.groupBreak).build();
		progressTable.add(percent).spaceTop(100).spaceBottom(100);
		progressTable.row();
		Label progress = WidgetFactory.styledLabel(localizeFormat("game.progress.words", 0),
				FontStyle.small).color(WordSearchApp.progress.getTheme().getTextColor()).build();
		progressTable.add(progress);

		progressTable.setFillParent(true);
		uiStage.addActor(progressTable);

		// Both listeners receive the generation events that draw takes from the puzzle and fires
		// on grid.
		grid.addListener(new PercentListener(this, ResetEvent.class, percent));
		grid.addListener(new WordCountListener(this, SortEvent.class, progress));

		// The thread only fills puzzle; all actor work happens later in draw on the render thread.
		if (firstRun) {
			// Start thread to generate puzzle
			new Thread(new WordLoader(this)).start();
		} else {
			new Thread(new SavedGameLoader(this)).start();
		}
	}

	private void addListeners() {
		grid.addListener(new WordSelectListener(this, SelectionEvent.class));

		wordPanel.addListener(new GameOverListener(this, ToggleEvent.class));
	}

	/**
	 * Entries are separated by ';' and each is 'startColumn,startRow,endColumn,endRow', so
	 * '0,2,4,2;3,0,3,5' replays two lines.
	 */
	private void restoreWords() {
		// Add selection lines
		String stored = WordSearchApp.settings.foundWords.get();
		// Cleared before replaying because each matched SelectionEvent reaches WordSelectListener,
		// which calls saveWordPath and appends the entry again; without this every restored word
		// would be stored twice.
		WordSearchApp.settings.foundWords.set("");
		String[] words = stored.split(";");

		// Splitting an empty string gives one empty element, so this check skips replay when
		// nothing was saved.
		if (words.length > 0 && words[0].length() > 0) {
			for (String word : words) {
				String[] parts = word.split(",");
				int startColumn = Integer.parseInt(parts[0]);
				int startRow = Integer.parseInt(parts[1]);
				int endColumn = Integer.parseInt(parts[2]);
				int endRow = Integer.parseInt(parts[3]);
				LetterCell start = null;
				LetterCell end = null;
				// Each entry scans all grid children to find the two cells by column and row.
				for (Actor actor : grid.getChildren()) {
					if (actor instanceof LetterCell) {
						if (((LetterCell) actor).getColumn() == startColumn
								&& ((LetterCell) actor).getRow() == startRow) {
							start = (LetterCell) actor;
						}
						if (((LetterCell) actor).getColumn() == endColumn
								&& ((LetterCell) actor).getRow() == endRow) {
							end = (LetterCell) actor;
						}
					}
				}
				SelectionLine sl = new SelectionLine(start, end);
				grid.fire(new SelectionEvent(sl.getStart(), sl.getEnd(), sl));
			}
		}
	}

	/**
	 * The header spans the top; in portrait the word panel sits at the bottom and the grid is
	 * centred in the space between, in landscape the panel sits on the left under the header and
	 * the grid is centred to its right.
	 */
	private void layoutActors() {
		// Position all actors based on screen size
		headerBar.setWidth(getGameStage().getWidth());
		headerBar.setPosition(0, uiStage.getHeight() - headerBar.getHeight());
		wordPanel.setPosition(0, 0);
		if (Orientation.isPortrait()) {
			// Updated first because the grid height below is derived from the panel height.
			wordPanel.updateLayout();
			grid.setSize(uiStage.getWidth(), uiStage.getHeight() - wordPanel.getHeight()
					- headerBar.getHeight());
			grid.layoutCells();
			// With a 1280 high stage, a 100 high header and a 300 high panel, a grid that stays
			// 880 high gets y = 300 + (1180 - 300 - 880) * 0.5 = 300.
			grid.setPosition((uiStage.getWidth() - grid.getWidth()) * 0.5f,
					wordPanel.getHeight()
							+ ((uiStage.getHeight() - headerBar.getHeight())
									- wordPanel.getHeight() - grid.getHeight()) * 0.5f);
		} else {
			// In landscape the panel height is set from the stage before its layout is updated,
			// then its width decides the grid width.
			wordPanel.setHeight(getUiStage().getHeight() - headerBar.getHeight());
			wordPanel.updateLayout();
			grid.setSize(uiStage.getWidth() - wordPanel.getWidth(), uiStage.getHeight()
					- headerBar.getHeight());
			grid.layoutCells();
			grid.setPosition(
					wordPanel.getWidth()
							+ ((uiStage.getWidth() - wordPanel.getWidth()) - grid.getWidth())
							* 0.5f,
					((uiStage.getHeight() - headerBar.getHeight()) - grid.getHeight()) * 0.5f);
		}
	}

	@Override
	public void draw(float delta) {
		super.draw(delta);
		// Read every frame so a theme change applies to the background at once.
		backgroundColor = WordSearchApp.progress.getTheme().getBackgroundColor();
		// Three states: puzzle generated (build the grid once), puzzle still generating (forward
		// events), or no puzzle (run the timer).
		if (puzzle != null) {
			// There is a puzzle
			if (puzzle.isGenerated()) {
				// It is generated
				for (int row = 0; row < puzzle.getSize().rows; row++) {
					for (int column = 0; column < puzzle.getSize().columns; column++) {
						// Cells are created here, not on the loader thread, so actors are only
						// touched on the render thread.
						LetterCell cell = new LetterCell(row, column, puzzle.getCell(row, column)
								.getLetter());
						cell.addListener(new SelectionListener());
						grid.addActor(cell);
					}
				}
				wordPanel.setWords(puzzle.getWords());
				wordPanel.setVisible(true);
				headerBar.setVisible(true);
				// Layout runs after the words are set and the panels shown, so it works with their
				// filled sizes.
				layoutActors();

				// Restore previously selected words
				restoreWords();

				// Save grid layout
				saveGrid();

				// When the testAds flag is set, a selection is fired for each word from the
				// position of its first cell to that of its last.
				if (DebugFlags.testAds) {
					for (Word w : puzzle.getWords()) {
						int startRow = -1, startColumn = -1, endRow = -1, endColumn = -1;
						for (int row = 0; row < puzzle.getSize().rows; row++) {
							for (int column = 0; column < puzzle.getSize().columns; column++) {

								if (puzzle.getCell(row, column) == w.getFirstCell()) {
									startRow = row;
									startColumn = column;
								}
								if (puzzle.getCell(row, column) == w.getLastCell()) {
									endRow = row;
									endColumn = column;
								}
							}
						}
						LetterCell start = null;
						LetterCell end = null;
						for (Actor actor : grid.getChildren()) {
							if (actor instanceof LetterCell) {
								if (((LetterCell) actor).getColumn() == startRow
										&& ((LetterCell) actor).getRow() == startColumn) {
									start = (LetterCell) actor;
								}
								if (((LetterCell) actor).getColumn() == endRow
										&& ((LetterCell) actor).getRow() == endColumn) {
									end = (LetterCell) actor;
								}
							}
						}
						SelectionLine sl = new SelectionLine(start, end);
						grid.fire(new SelectionEvent(sl.getStart(), sl.getEnd(), sl));
					}
				}
				// Removing the progress table and clearing puzzle makes this branch run only once;
				// later frames run the timer.
				progressTable.remove();
				puzzle = null;
			} else {
				// Process generation events
				Event e = puzzle.getEvents().poll();
				if (e != null) {
					grid.fire(e);
				}
			}
		} else if (!exiting) {
			// delta is in seconds; the fractions of a millisecond add up, so a 0.0166 s frame adds
			// 16.6 ms. The timer stops once game over sets exiting.
			elapsedMillis += 1000 * delta;
			headerBar.setTime((long) elapsedMillis);
		}
	}

	/**
	 * Writes the format restoreWords reads; ';' is added only between entries, so the first stored
	 * entry has none before it.
	 */
	protected void saveWordPath(LetterCell start, LetterCell end) {
		// Append selection line to the saved list
		String current = WordSearchApp.settings.foundWords.get();
		if (current.length() > 0) {
			current += ";";
		}
		current += "" + start.getColumn() + "," + start.getRow() + "," + end.getColumn() + ","
				+ end.getRow();
		WordSearchApp.settings.foundWords.set(current);
	}

	@Override
	public boolean onBackPressed() {
		(new ConfirmDialog(localize("game.exit"), Navigation.goToAction(MainMenuScreen.class))).showAnimated(uiStage);
		// Returning true tells the caller the back press was handled here.
		return true;
	}

	/**
	 * Each letter is stored under its own key 'Game_Grid_row.column', and the words as
	 * 'TEXT,row,column,...' entries joined by ';', so CAT in cells (0,0), (0,1), (0,2) becomes
	 * 'CAT,0,0,0,1,0,2'.
	 */
	public void saveGrid() {
		// Remember the generated puzzle
		// Save map layout
		GridCell[][] cells = puzzle.getCells();
		for (int row = 0; row < cells.length; row++) {
			for (int column = 0; column < cells[row].length; column++) {
				WordSearchApp.settings.game.setString("Game_Grid_" + row + "." + column,
						String.valueOf(cells[row][column].getLetter()));
			}
		}
		// Save list of words to settings
		String words = "";
		for (WordItem item : wordPanel.getWordList().getWords()) {
			words += item.getWordData().getText();
			words += ",";
			for (GridCell c : item.getWordData().getCells()) {
				words += "" + c.getRow() + "," + c.getColumn() + ",";
			}
			// Drops the comma left after the last coordinate of the word.
			words = words.substring(0, words.length() - 1);
			words += ";";
		}
		// Drops the ';' left after the last word.
		words = words.substring(0, words.length() - 1);
		WordSearchApp.settings.gameWords.set(words);
	}

	@Override
	public void resize(int width, int height) {
		// The base call updates both viewports first, so layoutActors uses the new stage sizes.
		super.resize(width, height);
		layoutActors();
	}
}

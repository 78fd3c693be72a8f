/*
 * Carries a selection through the scene2d event system: the start cell, the end cell and the
 * SelectionLine between them. All three are set once in the constructor, and nothing here changes
 * them afterwards.
 */
package com.beldator.wordsearch.events;

import com.badlogic.gdx.scenes.scene2d.Event;
import com.beldator.wordsearch.ui.LetterCell;
import com.beldator.wordsearch.ui.SelectionLine;

public class SelectionEvent extends Event {

    private LetterCell start;
    private LetterCell end;
    private SelectionLine direction;

    public SelectionEvent(LetterCell start, LetterCell end, SelectionLine direction) {
        this.start = start;
        this.end = end;
        this.direction = direction;
    }

    public LetterCell getStart() {
        return start;
    }

    public LetterCell getEnd() {
        return end;
    }

    public SelectionLine getDirection() {
        return direction;
    }
}

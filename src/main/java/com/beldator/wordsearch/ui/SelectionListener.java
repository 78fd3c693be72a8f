package com.beldator.wordsearch.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.beldator.wordsearch.events.SelectionEvent;

/**
 * Event listener that manages SelectionLines.
 */
public class SelectionListener extends InputListener {

    private SelectionLine currentLine;

    @Override
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // A second finger on this cell while its line is still drawn is not taken, so that line
        // goes on and ends with its own finger.
        if (currentLine != null) {
            return false;
        }
        // The listener must sit on LetterCells only, because the target is cast. Returning true is
        // what makes scene2d send the drag and up events to this listener.
        currentLine = new SelectionLine((LetterCell) event.getTarget());
        event.getTarget().getParent().addActor(currentLine);
        return true;
    }
    
    @Override
    public void touchDragged(InputEvent event, float x, float y, int pointer) {
        if (currentLine != null) {
            //translate touch coordinates to closest cell
            Vector2 point = new Vector2(x, y);
            // findCell compares against cell positions, so the touch point is moved into the
            // grid's coordinate system.
            event.getTarget().localToParentCoordinates(point);
            LetterCell closest = ((Grid) event.getTarget().getParent()).findCell(point, (LetterCell) event.getTarget());
            
            //update current line if we're hovering over a cell
            if (closest != null) {
                // When no aligned cell is found, the line keeps its previous end.
                currentLine.setEnd(closest);
            }
        }
    }

    @Override
    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (currentLine != null) {
            // The line leaves the grid before the event fires, and it travels with the event, so a
            // handler can re-add it.
            currentLine.remove();
            event.getTarget().fire(new SelectionEvent(currentLine.getStart(), currentLine.getEnd(), currentLine));
        }
        currentLine = null;
    }
}

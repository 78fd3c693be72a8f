/*
 * Table whose addRow ends the current row first, so every added cell, empty or not, starts a new
 * row.
 */
package com.beldator.framework.ui.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class RowTable extends Table {
    public Cell addRow() {
        row();
        return add();
    }

    public Cell addRow(Actor actor) {
        row();
        return add(actor);
    }
}

/*
 * Shares plain text through the system chooser: entries 1 and 2 of the payload are joined with one
 * space as the text, and entry 0 titles the chooser, so at least three strings are needed.
 */
package com.beldator.framework.gameservice.action;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the share chooser; the payload is [title, text, link].
 */
public class HelpDialogAction implements GameAction {

    @Override
    public void perform(Activity activity, Object payload) {
        String[] strings = (String[]) payload;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, strings[1] + " " + strings[2]);
        activity.startActivity(Intent.createChooser(intent, strings[0]));
    }
}

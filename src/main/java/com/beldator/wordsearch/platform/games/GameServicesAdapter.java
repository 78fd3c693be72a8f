/*
 * Forwards dialog requests to an Android Handler as messages. showDialog sends code 22 with a
 * String array of title, text and link. showLinkDialog sends code 21 with an Object array that
 * adds the button labels and the result callback.
 */
package com.beldator.wordsearch.platform.games;

import android.os.Handler;
import android.os.Message;

import com.beldator.framework.gameservice.callback.BaseGameCallbacks;
import com.beldator.framework.session.ResultCallback;

public class GameServicesAdapter extends BaseGameCallbacks {

    private Handler handler;

    public GameServicesAdapter(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void deferScore(int id, long value) {

    }

    @Override
    public void deferUnlock(int achievementId) {

    }

    @Override
    public void notifySignIn(boolean success, ResultCallback callback) {

    }

    @Override
    public void requireSignIn(ResultCallback callback) {

    }

    @Override
    public void showDialog(String title, String text, String link) {
        Message msg = Message.obtain();
        msg.what = 22;
        // The receiver reads this array by position: title, text, link.
        msg.obj = new String[]{title, text, link};
        handler.sendMessage(msg);
    }

    @Override
    public void showLinkDialog(String title, String message,
                                    String url, String positiveButton,
                                    String negativeButton, ResultCallback callback) {
        Message msg = Message.obtain();
        msg.what = 21;
        // The array order fixes what the receiver finds at each index: title at 0, message at 1,
        // url at 2, the positive and negative labels at 3 and 4, and the callback last at 5.
        msg.obj = new Object[]{title, message, url, positiveButton, negativeButton, callback};
        handler.sendMessage(msg);
    }
}

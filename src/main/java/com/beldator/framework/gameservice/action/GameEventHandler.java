package com.beldator.framework.gameservice.action;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Handler which receives Service requests and executes the appropriate actions.
 * <p/>
 * Only a weak reference is kept to the Activity against which an action is performed.
 */
public abstract class GameEventHandler extends Handler {

    /**
     * The Activity may already be collected when a message arrives; its actions are then dropped.
     */
    protected final WeakReference activityRef;

    public GameEventHandler(Activity activity) {
        activityRef = new WeakReference(activity);
    }

    /**
     * Provides a callback for unhandled messages to the particular implementing Handler
     *
     * @param msg Message that was unhandled in the current Handler
     */
    public abstract void onUnhandledMessage(Message msg);

    /**
     * @see Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(Message msg) {
        // msg.what selects the action and msg.obj carries its Object[] payload; any code not
        // registered below goes to onUnhandledMessage.
        GameAction actionHandler = (GameAction) handlers.get(msg.what);
        if (actionHandler != null) {
            Activity activity = (Activity) activityRef.get();
            if (activity != null) {
                actionHandler.perform(activity, msg.obj);
            }
        } else {
            onUnhandledMessage(msg);
        }
    }


    /* Action handlers, keyed by message code */
    final public static Map handlers = new HashMap<Integer, GameAction>();

    static {
        handlers.put(21, new ShowDialogAction());

        handlers.put(22, new HelpDialogAction());

        handlers.put(23, new SignInAction());

        handlers.put(24, new SignOutAction());

        handlers.put(31, new AccountNameAction());

        handlers.put(25, new SubmitScoreAction());

        handlers.put(27, new ShowLeaderboardAction());

        handlers.put(29, new UnlockAchievementAction());

        handlers.put(28, new ShowAchievementsAction());

        // Each coded action is built with the same code it is registered under.
        handlers.put(1, new CodedAction(1));

        handlers.put(2, new CodedAction(2));

        handlers.put(11, new CodedAction(11));

        handlers.put(12, new CodedAction(12));
    }
}

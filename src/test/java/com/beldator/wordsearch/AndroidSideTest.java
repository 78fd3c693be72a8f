/*
 * Drives the Android side of the game through a simulated device: it taps widgets, sends activity
 * messages, and reads Robolectric's log, started intents and dialogs to check sharing, rating,
 * ads, Play Games sign-in, scores, achievements, account tokens, analytics and resume. The device,
 * tap and frame come from DeviceTest; most tests call frame after an action so queued work runs
 * before asserting.
 */
package com.beldator.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.beldator.framework.core.GatedAction;
import com.beldator.framework.core.ReadyCheck;
import com.beldator.framework.gameservice.callback.BaseGameCallbacks;
import com.beldator.framework.session.ResultCallback;
import com.beldator.wordsearch.app.WordSearchApp;
import com.beldator.wordsearch.device.Start;
import com.beldator.wordsearch.menu.GameScreen;
import com.beldator.wordsearch.menu.MainMenuScreen;
import com.beldator.wordsearch.menu.SplashScreen;
import com.beldator.wordsearch.platform.ActivityMessageHandler;
import com.beldator.wordsearch.platform.ads.AdMobAdapter;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.example.games.basegameutils.GameHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class AndroidSideTest extends DeviceTest {

    /**
     * Joins every message logged under the tag, one per line; with nothing logged it returns an
     * empty string, which the analytics test relies on.
     */
    private static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    private void openGame() {
        tap("START");
        // Waits, up to 5000, until the game screen is up showing neither its finished nor its
        // waiting text, then renders one extra frame.
        device.until(() -> device.screen() instanceof GameScreen && device.texts().contains("Well done!") == false
                && !device.texts().contains("Please wait"), 5000);
        device.frame();
    }

    private List<ImageButton> imageButtons(Group group, List<ImageButton> found) {
        // Depth-first in child order; an ImageButton is collected but not searched, since the
        // first branch catches it before the Group one.
        for (Actor actor : group.getChildren()) {
            if (actor instanceof ImageButton) {
                found.add((ImageButton) actor);
            } else if (actor instanceof Group) {
                imageButtons((Group) actor, found);
            }
        }
        return found;
    }

    @Test
    public void shareButtonOpensTheShareChooser() {
        openGame();
        // Taps the second image button in that depth-first order.
        device.tap(imageButtons(device.uiStage().getRoot(), new ArrayList<>()).get(1));
        Intent chooser = shadowOf(device.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the game's text, one space, then the link, as HelpDialogAction builds
        // it.
        assertEquals("Try this word search game! https://play.google.com/store/apps/details?id=com.example.wordsearch",
                share.getStringExtra(Intent.EXTRA_TEXT));
        // The share is logged as a timing hit, whose variable holds the action.
        assertTrue(log("GoogleAnalytics").contains("variable=Share game"));
    }

    private AlertDialog openGameAfterFiftyOne() {
        // Passing 51 to the played-games setting makes the rate dialog due on the next game.
        WordSearchApp.settings.playedGames.addValue(51);
        openGame();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Word Search", shadowOf(dialog).getTitle().toString());
        assertTrue(WordSearchApp.settings.ratePopupShown.get());
        return dialog;
    }

    @Test
    public void rateDialogOpensTheStoreOnce() {
        AlertDialog dialog = openGameAfterFiftyOne();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        device.frame();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.beldator.wordsearch",
                shadowOf(device.activity).getNextStartedActivity().getDataString());
        assertTrue(log("GoogleAnalytics").contains("variable=Rate game"));

        // Leaving the game and opening a new one must not show another dialog: the latest dialog
        // is still the first.
        device.back();
        tap("Yes");
        device.frame();
        openGame();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateDialogCancels() {
        AlertDialog dialog = openGameAfterFiftyOne();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        device.frame();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(device.activity).getNextStartedActivity());
        assertFalse(log("GoogleAnalytics").contains("Rate game"));
    }

    @Test
    public void adsShowTheBannerAndInterstitialsAndEndTheAppAfterOne() {
        // Launch already showed the banner and loaded an interstitial.
        assertEquals(View.VISIBLE, device.activity.bannerAd.getVisibility());
        assertTrue(log("Ads").contains("banner request BANNER_AD_UNIT_ID"));
        assertTrue(device.activity.interstitialAd.isLoaded());
        AdMobAdapter ads = (AdMobAdapter) WordSearchApp.session.getAdServices().get("AdMob");
        ads.toggleBanner(false);
        device.frame();
        assertEquals(View.GONE, device.activity.bannerAd.getVisibility());
        ads.showInterstitial();
        device.frame();
        assertTrue(log("Ads").contains("interstitial shown"));
        // Showing consumes the interstitial but doesn't end the activity.
        assertFalse(device.activity.interstitialAd.isLoaded());
        assertFalse(device.activity.isFinishing());

        // An always-ready gate replaces the app's ads action so start reaches the adapter at once.
        WordSearchApp.ads = new GatedAction(ads, new ReadyCheck() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void execute() {
            }
        });
        WordSearchApp.ads.start();
        // Turning the banner on is expected to load a fresh interstitial.
        ads.toggleBanner(true);
        device.frame();
        assertTrue(device.activity.interstitialAd.isLoaded());
        // Leaving via BACK and Yes is expected to use up the loaded interstitial and finish the
        // activity.
        device.back();
        tap("Yes");
        assertFalse(device.activity.interstitialAd.isLoaded());
        assertTrue(device.activity.isFinishing());
    }

    /**
     * Records what the game services are told, as the client would.
     */
    private static class Calls extends BaseGameCallbacks {
        /**
         * Each call appends its name and some of its arguments so tests compare one string;
         * deferScore records only the score.
         */
        final StringBuilder calls = new StringBuilder();

        @Override
        public void deferUnlock(int achievement) {
            calls.append("deferUnlock ").append(achievement).append(' ');
        }

        @Override
        public void deferScore(int leaderboard, long score) {
            calls.append("deferScore ").append(score).append(' ');
        }

        @Override
        public void requireSignIn(ResultCallback callback) {
            calls.append("requireSignIn ");
            // Answers at once with null, so the caller gets a result without any sign-in.
            callback.onResult(null);
        }

        @Override
        public void notifySignIn(boolean isSignIn, ResultCallback callback) {
            calls.append("signedIn ").append(isSignIn).append(' ');
        }

        @Override
        public void showDialog(String title, String body, String button) {
        }

        @Override
        public void showLinkDialog(String title, String body, String url, String button, String button2,
                                   ResultCallback callback) {
        }
    }

    private void send(int what, Object... payload) {
        // The varargs array becomes the message's object, so the handler gets the payload as one
        // array.
        new ActivityMessageHandler(device.activity).sendMessage(Message.obtain(null, what, payload));
        device.frame();
    }

    @Test
    public void playGamesSignInAndOut() {
        GameHelper helper = new GameHelper("player@example.com");
        Calls calls = new Calls();
        // Code 23 signs in; sent again while signed in it notifies nothing, so only one signedIn
        // true is recorded before 24 signs out.
        send(23, helper, null, calls);
        assertTrue(helper.isSignedIn());
        send(23, helper, null, calls);
        send(24, helper, calls);
        assertFalse(helper.isSignedIn());
        assertEquals("signedIn true signedIn false ", calls.calls.toString());
    }

    @Test
    public void playGamesScoresAndAchievementsWaitForSignIn() {
        GameHelper helper = new GameHelper("player@example.com");
        Calls calls = new Calls();
        send(25, android.R.string.ok, 120L, helper, calls);
        // Before sign-in, score and unlock messages are deferred with their values, the
        // achievement recorded by resource id.
        send(29, android.R.string.cancel, helper, calls);
        assertEquals("deferScore 120 deferUnlock " + android.R.string.cancel + " ", calls.calls.toString());
        helper.beginUserInitiatedSignIn();
        send(25, android.R.string.ok, 120L, helper, calls);
        send(29, android.R.string.cancel, helper, calls);
        // After sign-in the same messages reach the games log with the ids resolved to their text.
        assertTrue(log("Games").contains("score 120 on OK for player@example.com"));
        assertTrue(log("Games").contains("unlock Cancel for player@example.com"));
    }

    @Test
    public void playGamesScreensOpenAfterSignIn() {
        GameHelper helper = new GameHelper("player@example.com");
        Calls calls = new Calls();
        send(27, android.R.string.ok, helper, calls);
        send(28, helper, calls);
        // Signed out, both screen requests ask for sign-in instead of opening anything.
        assertEquals("requireSignIn requireSignIn ", calls.calls.toString());
        helper.beginUserInitiatedSignIn();
        send(27, android.R.string.ok, helper, calls);
        send(28, helper, calls);
        String screens = "";
        // Four started screens are read; each adds L for a leaderboard with request code 2 or A
        // for achievements with code 3.
        for (int i = 0; i < 4; i++) {
            IntentForResult started = shadowOf(device.activity).getNextStartedActivityForResult();
            screens += started.intent.getAction().endsWith("LEADERBOARD") && started.requestCode == 2 ? "L" : "";
            screens += started.intent.getAction().endsWith("ACHIEVEMENTS") && started.requestCode == 3 ? "A" : "";
        }
        // Removing the As leaves the Ls, so these expect two of each in any order, with none left
        // over after.
        assertEquals(2, screens.replace("A", "").length());
        assertEquals(2, screens.replace("L", "").length());
        assertNull(shadowOf(device.activity).getNextStartedActivityForResult());
    }

    @Test
    public void accountTokenReachesTheCallback() {
        GameHelper helper = new GameHelper("player@example.com");
        String[] token = new String[1];
        // Code 31 asks for a token for the helper's account and the given scope, delivered later
        // to the callback.
        send(31, helper, "games", (ResultCallback) result -> token[0] = (String) result);
        // Polls up to 500 for the callback, since the token arrives only after the background work
        // finishes.
        device.until(() -> token[0] != null, 500);
        assertEquals(GoogleAuthUtil.getToken(device.activity, "player@example.com", "games"), token[0]);
    }

    @Test
    public void analyticsGetScreenViewsAndTimingsUnlessDisabled() {
        String hits = log("GoogleAnalytics");
        // Launch alone logs the main screen view and a startup timing.
        assertTrue(hits.contains("Word Search - Main {type=screenview}"));
        assertTrue(hits.contains("category=Word Search - Technical, action=Startup"));
        openGame();
        assertTrue(log("GoogleAnalytics").contains("Word Search - Game {type=screenview}"));

        WordSearchApp.settings.analyticsEnabled.set(false);
        ShadowLog.clear();
        // Relaunching picks up the disabled setting, so opening a game logs no hit at all.
        device = Start.launch();
        openGame();
        assertEquals("", log("GoogleAnalytics"));
    }

    @Test
    public void resumeKeepsTheScreenOrReloadsLostAssets() {
        MainMenuScreen menu = (MainMenuScreen) device.screen();
        // A plain pause and resume keeps the same menu screen instance.
        device.pauseAndResume();
        assertSame(menu, device.screen());

        WordSearchApp.instance.onFinished();
        // After onFinished, resuming restarts from the splash screen, which must reload the skin
        // and reach the menu within 2000.
        device.pauseAndResume();
        assertTrue(device.screen() instanceof SplashScreen);
        device.until(() -> device.screen() instanceof MainMenuScreen, 2000);
        assertNotNull(WordSearchApp.assets.getSkin());
    }
}

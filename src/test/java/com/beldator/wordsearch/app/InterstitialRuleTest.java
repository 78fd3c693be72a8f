/*
 * Checks when an interstitial rule becomes ready. It bumps the shared games-played count and
 * rewinds the rule's private lastShown time through reflection, so no real waiting is needed.
 */
package com.beldator.wordsearch.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.TimeUtils;
import com.beldator.wordsearch.DeviceTest;

import org.junit.Test;

import java.lang.reflect.Field;

public class InterstitialRuleTest extends DeviceTest {

    /**
     * Sets the private lastShown field so the rule sees its last showing as millis ago. The 300001
     * used below is one millisecond past five minutes.
     */
    private static void shownMillisAgo(InterstitialRule rule, long millis) throws ReflectiveOperationException {
        Field lastShown = InterstitialRule.class.getDeclaredField("lastShown");
        lastShown.setAccessible(true);
        lastShown.setLong(rule, TimeUtils.millis() - millis);
    }

    @Test
    public void adsNeedTwoGamesFiveMinutesAndANewPlayer() throws ReflectiveOperationException {
        InterstitialRule rule = new InterstitialRule();
        WordSearchApp.progress.incrementGamesPlayed();
        WordSearchApp.progress.incrementGamesPlayed();
        assertFalse(rule.isReady());
        shownMillisAgo(rule, 300001);
        assertTrue(rule.isReady());

        // After an execute, one more game is not enough even with the time rewound, while a second
        // game makes the rule ready again.
        rule.execute();
        WordSearchApp.progress.incrementGamesPlayed();
        shownMillisAgo(rule, 300001);
        assertFalse(rule.isReady());
        WordSearchApp.progress.incrementGamesPlayed();
        assertTrue(rule.isReady());

        // After two more executes, two games and five minutes no longer make the rule ready.
        rule.execute();
        rule.execute();
        WordSearchApp.progress.incrementGamesPlayed();
        WordSearchApp.progress.incrementGamesPlayed();
        shownMillisAgo(rule, 300001);
        assertFalse(rule.isReady());
    }
}

package com.beldator.wordsearch;

import com.beldator.framework.core.PreferencesCache;
import com.beldator.wordsearch.device.Device;
import com.beldator.wordsearch.device.Start;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on the stand-in device before each test. The stored settings are cleared after
 * each test, since the app keeps its preferences in a static cache.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DeviceTest {
    protected Device device;

    @Before
    public void launch() {
        device = Start.launch();
    }

    @After
    public void clearSettings() {
        new PreferencesCache() {
            {
                for (String name : new String[]{"Settings", "Configuration", "Statistics", "Game"}) {
                    getPreferences(name).clear();
                    getPreferences(name).flush();
                }
            }
        };
    }

    protected void tap(String text) {
        device.tap(device.label(text));
    }

    /**
     * Steps frames until the text shows.
     */
    protected void waitFor(String text) {
        device.until(() -> device.texts().contains(text), 3000);
    }

    /**
     * Steps frames until the text is gone, e.g. while a dialog hides.
     */
    protected void waitGone(String text) {
        device.until(() -> !device.texts().contains(text), 200);
    }
}

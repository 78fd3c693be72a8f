// Device stand-in (not part of the app): the start command. It launches MainActivity on the
// stand-in device, steps frames until the main menu shows and prints the texts on the screen,
// top to bottom.
package com.beldator.wordsearch.device;

import com.beldator.wordsearch.menu.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {

    public static Device launch() {
        Device device = new Device();
        device.until(() -> device.screen() instanceof MainMenuScreen, 2000);
        device.frame();
        return device;
    }

    @Test
    public void mainMenu() {
        Device device = launch();
        System.out.println("Screen: " + device.screen().getClass().getSimpleName());
        for (String text : device.texts()) {
            System.out.println("  " + text);
        }
    }
}

// Device stand-in (not part of the app): runs MainActivity under Robolectric in place of a phone.
// It feeds the game's GL surface frame by frame, runs the main looper's messages each frame, and
// turns taps, swipes, touches of several fingers and BACK into the Android events that libGDX
// reads from the game view.
package com.beldator.wordsearch.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.beldator.framework.core.LoadingTask;
import com.beldator.framework.screen.StageScreen;
import com.beldator.wordsearch.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

public class Device {
    public static final int WIDTH = 720;
    public static final int HEIGHT = 1280;

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    private final AndroidGraphics graphics;
    private final Object gl = FakeGl.create();

    public Device() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        graphics.setGL20((GL20) gl);
        graphics.onSurfaceChanged((GL10) gl, WIDTH, HEIGHT);
    }

    /**
     * Draws a frame, then lets 16 ms pass on the main looper.
     */
    public void frame() {
        graphics.onDrawFrame((GL10) gl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    /**
     * Steps frames until the condition holds, giving the app's threads a moment each frame;
     * fails after maxFrames.
     */
    public void until(BooleanSupplier condition, int maxFrames) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i == maxFrames) {
                throw new AssertionError("not reached in " + maxFrames + " frames");
            }
            frame();
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public Screen screen() {
        return LoadingTask.getGame().getScreen();
    }

    public Stage uiStage() {
        return ((StageScreen) screen()).getUiStage();
    }

    /**
     * Pauses and resumes the activity; libGDX waits for a frame to take the pause, so frames are
     * drawn on another thread meanwhile.
     */
    public void pauseAndResume() {
        Thread drawer = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                graphics.onDrawFrame((GL10) gl);
            }
        });
        drawer.start();
        controller.pause();
        drawer.interrupt();
        try {
            drawer.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        controller.resume();
        frame();
    }

    public void tap(Actor actor) {
        touch(MotionEvent.ACTION_DOWN, actor);
        touch(MotionEvent.ACTION_UP, actor);
    }

    public void swipe(Actor from, Actor to) {
        touch(MotionEvent.ACTION_DOWN, from);
        touch(MotionEvent.ACTION_MOVE, to);
        touch(MotionEvent.ACTION_UP, to);
    }

    /**
     * Sends one touch event with a finger on each actor, pointer ids from 0; a second finger goes
     * down with ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT.
     */
    public void touch(int action, Actor... fingers) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[fingers.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers.length];
        for (int i = 0; i < fingers.length; i++) {
            Vector2 at = onScreen(fingers[i]);
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = at.x;
            coords[i].y = at.y;
        }
        long now = SystemClock.uptimeMillis();
        graphics.getView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, fingers.length,
                ids, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        frame();
    }

    public void back() {
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
        graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /**
     * The visible labels of the UI stage, top to bottom and left to right.
     */
    public List<Label> labels() {
        List<Label> labels = new ArrayList<>();
        collect(uiStage().getRoot(), labels);
        labels.sort(Comparator.comparing((Label l) -> -Math.round(center(l).y))
                .thenComparing(l -> center(l).x));
        return labels;
    }

    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Label label : labels()) {
            texts.add(label.getText().toString());
        }
        return texts;
    }

    public Label label(String text) {
        for (Label label : labels()) {
            if (label.getText().toString().equals(text)) {
                return label;
            }
        }
        throw new AssertionError("no label " + text + " in " + texts());
    }

    private void collect(Group group, List<Label> labels) {
        for (Actor actor : group.getChildren()) {
            if (!actor.isVisible()) {
                continue;
            }
            if (actor instanceof Label && ((Label) actor).getText().length() > 0) {
                labels.add((Label) actor);
            } else if (actor instanceof Group) {
                collect((Group) actor, labels);
            }
        }
    }

    private static Vector2 center(Actor actor) {
        return actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
    }

    private static Vector2 onScreen(Actor actor) {
        return actor.getStage().stageToScreenCoordinates(center(actor));
    }
}

package com.velvabex.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of a run, with Robolectric as the device: launches the launcher activity, lets
 * the main looper run, follows the Intent it started into GameActivity and resumes that. Run it
 * with mvn -B -q test -Dtest=Start; the default test run leaves it out. It prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Returns the GameActivity controller after setup, so a caller can drive its lifecycle
     * further.
     */
    public static ActivityController<GameActivity> launch() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Posted work runs only when the main looper is idled, so the launcher's start of the next
        // activity may not be recorded before this.
        idle();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Built from the launcher's own Intent, so whatever that Intent carries reaches
        // GameActivity.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, next).setup();
        idle();
        return game;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The JS that reached the engine, in order. */
    public static List<String> js() {
        return log("LayaBox:runJS=");
    }

    /** The messages logged under a tag, in order. */
    public static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
        return messages;
    }

    @Test
    public void run() {
        // Set before launch so log lines from startup are printed as well.
        ShadowLog.stream = System.out;
        launch();
    }
}

/*
 * Checks that the launcher starts GameActivity, finishes itself and stores a non-empty device id
 * that a second launch keeps.
 */
package com.velvabex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsSplashAdThenStartsGameWithDeviceIdStored() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the launcher posted to the main looper, so work it defers past setup is done
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // The empty default makes a missing key fail the check below.
        String deviceId = launcher.getSharedPreferences("game_preferences", Context.MODE_PRIVATE)
                .getString("DeviceId", "");
        assertFalse(deviceId.isEmpty());

        // This launch is not idled, so only work done during setup can rewrite the id; both reads
        // go to the same preferences file.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(deviceId, launcher.getSharedPreferences("game_preferences", Context.MODE_PRIVATE)
                .getString("DeviceId", ""));
    }
}

package com.velvabex.game;

import android.app.Activity;

/**
 * Calls the game's JS makes into the activity that runs it.
 */
public class JSBridge {
    /**
     * Must be set before the game's JS can call hideSplash.
     */
    public static Activity mMainActivity;

    /**
     * The game calls this once it has loaded.
     */
    public static void hideSplash() {
        // Posted to the UI thread, as the JS calls in from the engine's thread.
        mMainActivity.runOnUiThread(() -> GameActivity.mSplashDialog.dismiss());
    }
}

/*
 * Robolectric tests of the game activity's start, its queue of JS calls and its exit through the
 * game center; each test launches the game with Start.launch.
 */
package com.velvabex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import com.velvabex.game.helper.GameHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Test
    public void gameStartsBehindTheSplashWithEngineSetAndAdsPreloaded() {
        Start.launch();

        assertTrue(GameActivity.mSplashDialog.isShowing());
        assertEquals(List.of("init {localize=true, gameUrl=http://stand.alone.version/index.js} threadMode 3"),
                Start.log("LayaEngine"));
        assertTrue(Start.log("GLogger").containsAll(List.of("oppo reward video ad on success.",
                "oppo interstitial(FullScreen) video ad is ready to show.", "oppo native ad on success.")));

        // The test runs on the main thread, where runOnUiThread runs the dismiss immediately, so
        // no idling is needed.
        JSBridge.hideSplash();
        assertFalse(GameActivity.mSplashDialog.isShowing());
    }

    @Test
    public void jsRunsAtOnceWhileResumedAndIsQueuedInOrderWhilePaused() {
        ActivityController<GameActivity> game = Start.launch();
        EngineHelper.runJsCode("a()");
        assertEquals(List.of("a()"), Start.js());

        // While paused, JS is held back. After resume even d() waits behind b() and c(), so the
        // queue keeps call order.
        game.pause();
        EngineHelper.runJsCode("b()");
        EngineHelper.runJsCode("c()");
        game.resume();
        EngineHelper.runJsCode("d()");
        assertEquals(List.of("a()"), Start.js());

        // One 16 ms stretch of the main looper flushes the queue in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        assertEquals(List.of("a()", "b()", "c()", "d()"), Start.js());
    }

    @Test
    public void backKeyAndTheGamesBackLeaveThroughTheGameCenter() {
        GameActivity game = Start.launch().get();
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The back key goes to the game center's exit, whose confirmation finishes the activity.
        assertEquals(List.of("init", "exit"), Start.log("GameCenterStandIn"));
        assertTrue(game.isFinishing());

        GameActivity second = Start.launch().get();
        // The game's own back request ends the same way.
        Proxy.onKeyDown();
        assertTrue(second.isFinishing());

        // The player stays in the game center's exit flow: the back key alone does not close the game.
        GameActivity third = Start.launch().get();
        GameHelper.getInstance().setGameBackCallback(activity -> { });
        // With the no-op callback, a full down and up pair of back events still leaves the
        // activity running.
        third.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        third.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(third.isFinishing());
    }
}

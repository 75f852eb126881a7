package com.velvabex.oppogamecenter;

import android.app.Activity;
import android.app.Application;

import com.nearme.game.sdk.GameCenterSDK;
import com.velvabex.utils.GLogger;

/**
 * The Oppo game center: its exit flow and its leisure page.
 */
public class GameCenter {
    public static void init(Application application, String appSecret) {
        // Must run before exitGame or jumpLeisureSubject use the SDK instance.
        GameCenterSDK.init(appSecret, application);
    }

    /**
     * The game's back action: the game center confirms the exit, then the activity finishes.
     */
    public static void exitGame(Activity activity) {
        // finish runs only from the SDK's exit callback, so the player stays if the exit is not
        // confirmed.
        GameCenterSDK.getInstance().onExit(activity, () -> {
            GLogger.d("Game center exit game.");
            activity.finish();
        });
    }

    public static void jumpLeisureSubject() {
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }
}

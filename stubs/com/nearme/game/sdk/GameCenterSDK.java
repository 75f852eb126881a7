// Stand-in for the Oppo game-center SDK (the game-center service is not rebuilt here): the exit
// is answered at once and the leisure page request is logged.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;

public class GameCenterSDK {
    private static final String TAG = "GameCenterStandIn";
    private static GameCenterSDK instance;

    public static void init(String appSecret, Context context) {
        instance = new GameCenterSDK();
        Log.i(TAG, "init");
    }

    public static GameCenterSDK getInstance() {
        return instance;
    }

    public void onExit(Activity activity, GameExitCallback callback) {
        Log.i(TAG, "exit");
        callback.exitGame();
    }

    public void jumpLeisureSubject() {
        Log.i(TAG, "jump to leisure page");
    }
}

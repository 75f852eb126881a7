/*
 * Static bridge to the single GameActivity: it runs JS through that activity and switches to it
 * from another activity with a fade, finishing the caller.
 */
package com.velvabex.game;

import android.app.Activity;
import android.content.Intent;

import com.velvabex.utils.GLogger;

public class EngineHelper {
    /**
     * Casts the activity stored by GameActivity.onCreate, so GameActivity must already be created
     * or this call fails.
     */
    public static void runJsCode(String code) {
        ((GameActivity) getGameActivity()).addJsCode(code);
    }

    public static void switchToGameActivity(Activity activity) {
        // All steps run on the UI thread. overridePendingTransition follows startActivity directly
        // so the fade applies to this switch, and finish drops the caller.
        activity.runOnUiThread(() -> {
            GLogger.d("try to switch to laya activity");
            Intent intent = new Intent(activity, GameActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            activity.finish();
        });
    }

    public static Activity getGameActivity() {
        return GameActivity.getActivity();
    }
}

package com.velvabex.layalib;

import android.app.Activity;
import android.content.Intent;

import com.velvabex.utils.GLogger;

import layaair.game.browser.ConchJNI;

/**
 * The shell's way into the Laya engine.
 */
public class LayaProxy {
    /**
     * Hands the code straight to the engine, with no queuing of its own.
     */
    public static void RunJS(String code) {
        ConchJNI.RunJS(code);
    }

    /**
     * Nothing in this app starts an activity for a result, so a result is only logged.
     */
    public static void onActivityResult(Activity activity, int reqCode, int resCode, Intent data) {
        // The request and result codes are logged; the data is not read.
        GLogger.d("LayaProxy activity result req:%d res:%d", reqCode, resCode);
    }
}

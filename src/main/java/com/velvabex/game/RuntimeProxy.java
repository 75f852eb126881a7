package com.velvabex.game;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * The host side that the engine is handed.
 */
public class RuntimeProxy implements IPluginRuntimeProxy {
    /**
     * The activity the engine was started from; set once.
     */
    private final Activity mActivity;

    public RuntimeProxy(Activity activity) {
        mActivity = activity;
    }
}

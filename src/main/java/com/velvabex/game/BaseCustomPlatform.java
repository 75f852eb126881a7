package com.velvabex.game;

import com.velvabex.utils.GLogger;

/**
 * Ocean Engine reports. This channel carries no Ocean Engine SDK, so they are only logged.
 */
public class BaseCustomPlatform {
    /**
     * Each report only logs, so callers may call them in any order, or not at all.
     */
    public static void onOceanEngineInit() {
        GLogger.d("Ocean engine init.");
    }

    public static void onOceanEngineRegister(String serialId, boolean isDouyin) {
        GLogger.d("Ocean engine register %s douyin:%b.", serialId, isDouyin);
    }

    public static void onOceanEnginePurchase(String order, boolean isDouyin) {
        GLogger.d("Ocean engine purchase %s douyin:%b.", order, isDouyin);
    }
}

/*
 * Static holder of the game's settings. init parses the bundled JSON asset with Gson into Settings
 * and takes the game name from the app label, and the getters read those fields afterwards. Calls
 * made before init, or after a failed read, see the defaults: no ad slots, an empty secret and a
 * zero retry interval.
 */
package com.velvabex.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.velvabex.game.BuildConfig;
import com.velvabex.game.EngineHelper;
import com.velvabex.utils.model.AdConfigItem;
import com.velvabex.utils.model.AdPlatform;
import com.velvabex.utils.model.AdType;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game's settings, read once at start from assets/game_config.json.
 */
public class GlobalGameConfig {
    private static final String CONFIG_FILE = "game_config.json";

    private static class Settings {
        Map<AdType, List<AdConfigItem>> adConfig = new HashMap<>();
        String oppoAppSecret = "";
        long adRetryInterval;
    }

    private static Settings settings = new Settings();
    private static String gameName = "";
    private static final EngineHelper engineHelper = new EngineHelper();

    public static void init(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            settings = new Gson().fromJson(reader, Settings.class);
        } catch (IOException e) {
            GLogger.e("GlobalGameConfig can not read %s : %s", CONFIG_FILE, e);
        }
        // Read outside the try, so the name is set even when the asset cannot be read.
        gameName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static List<AdConfigItem> getAdConfig(AdType adType) {
        List<AdConfigItem> items = settings.adConfig.get(adType);
        // A type with no slots gets a fresh empty list, so callers can iterate without a null
        // check.
        return items != null ? items : new ArrayList<>();
    }

    public static String getAdAppid(AdPlatform platform) {
        // Returns the app id of the first slot found on the platform, across every type's slots,
        // so slots of one platform are assumed to share it; with no such slot the result is an
        // empty string.
        for (List<AdConfigItem> items : settings.adConfig.values()) {
            for (AdConfigItem item : items) {
                if (item.adPlatform == platform) return item.appid;
            }
        }
        return "";
    }

    public static String getOppoAppSecret() {
        return settings.oppoAppSecret;
    }

    public static String getGameName() {
        return gameName;
    }

    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static long getAdRetryInterval() {
        return settings.adRetryInterval;
    }

    public static EngineHelper getEngineHelper() {
        return engineHelper;
    }
}

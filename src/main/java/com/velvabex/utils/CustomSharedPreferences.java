/*
 * Keeps string values by key in one private preferences file. Every wrapper is built from the
 * application context, so wrappers made from any context share the data.
 */
package com.velvabex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's stored values, in one SharedPreferences file.
 */
public class CustomSharedPreferences {
    private static final String FILE_NAME = "game_preferences";
    private final SharedPreferences preferences;

    private CustomSharedPreferences(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper; Android keeps the file itself cached.
     */
    public static CustomSharedPreferences getInstance(Context context) {
        return new CustomSharedPreferences(context);
    }

    public String getParam(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setParam(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getParam already sees the value.
        preferences.edit().putString(key, value).apply();
    }
}

package com.velvabex.utils;

import android.util.Log;

/**
 * Log lines of the game shell; messages are String.format patterns with their arguments.
 */
public class GLogger {
    private static final String TAG = "GLogger";

    public static void d(String format, Object... args) {
        // Text holding % must go in as an argument, not as the pattern, or format throws.
        Log.d(TAG, String.format(format, args));
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}

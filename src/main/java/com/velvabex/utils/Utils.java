package com.velvabex.utils;

import android.app.Activity;
import android.view.View;

public class Utils {
    /**
     * Hides the navigation and status bars; they come back for a while on a swipe.
     */
    public static void hideNavigation(Activity activity) {
        // Applies to this activity's window only; other activities must call it themselves.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

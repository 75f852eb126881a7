/*
 * A fullscreen dialog shows the app's label in large white centered text on a dark blue
 * background, and it stays up until code outside dismisses it.
 */
package com.velvabex.game;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.velvabex.utils.GlobalGameConfig;

/**
 * Covers the engine's view with the game's name until the game's JS calls JSBridge.hideSplash.
 */
public class SplashDialog extends Dialog {

    public SplashDialog(Activity activity) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView name = new TextView(activity);
        name.setText(GlobalGameConfig.getGameName());
        name.setTextColor(Color.WHITE);
        name.setTextSize(28);
        name.setGravity(Gravity.CENTER);
        name.setBackgroundColor(Color.rgb(0x10, 0x20, 0x40));
        setContentView(name);
        // Not cancelable, so the back key cannot remove the cover before the game has loaded.
        setCancelable(false);
    }

    public void showSplash() {
        show();
    }
}

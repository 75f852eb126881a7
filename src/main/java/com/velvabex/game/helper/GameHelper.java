/*
 * A process-wide singleton that handles the game's device and UI requests and returns JSON strings
 * describing the device and the launching intent. The loading item, back callback and vibrator are
 * injected through setters. They must be set before the calls that use them, because those calls
 * dereference them without checks. Every request looks up the game activity again through
 * EngineHelper, so an activity must exist when a call arrives.
 */
package com.velvabex.game.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.widget.TextView;
import android.widget.Toast;

import com.velvabex.admanager.R;
import com.velvabex.game.EngineHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device and UI services for the game's JS. The engine calls in from its own thread, so UI work
 * is posted to the game activity's UI thread.
 */
public class GameHelper {
    public interface LoadingItem {
        void show(String msg);

        void hide();
    }

    public interface GameBackCallback {
        void onGameBack(Activity activity);
    }

    public interface ModalCallback {
        void onResult(boolean confirmed, boolean cancel);
    }

    private static GameHelper instance;

    private LoadingItem loadingItem;
    private GameBackCallback gameBackCallback;
    private Vibrator vibrator;

    public static GameHelper getInstance() {
        if (instance == null) {
            instance = new GameHelper();
        }
        return instance;
    }

    public void setLoadingItem(LoadingItem item) {
        loadingItem = item;
    }

    public void setGameBackCallback(GameBackCallback callback) {
        gameBackCallback = callback;
    }

    public void setGameVibrator(Vibrator gameVibrator) {
        vibrator = gameVibrator;
    }

    /**
     * Hands the back action to whatever the owner registered; GameActivityTest swaps in a no-op to
     * keep the game open.
     */
    public void callGameBack(Activity activity) {
        gameBackCallback.onGameBack(activity);
    }

    /**
     * Not cached, so each call uses whatever activity EngineHelper returns at that moment,
     * including a newer one after a restart.
     */
    private static Activity activity() {
        return EngineHelper.getGameActivity();
    }

    public void showToast(String title) {
        activity().runOnUiThread(() -> Toast.makeText(activity(), title, Toast.LENGTH_SHORT).show());
    }

    public void showModal(String title, String content, String confirmText, String cancelText, ModalCallback callback) {
        activity().runOnUiThread(() -> {
            Dialog dialog = new Dialog(activity(), R.style.Dialog);
            dialog.setContentView(R.layout.dialog_custom);
            // The dialog closes only through its two buttons, so each press gives the callback one
            // answer: (true, false) for confirm or (false, true) for cancel.
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.dialog_content)).setText(content);
            TextView confirm = dialog.findViewById(R.id.dialog_confirm);
            TextView cancel = dialog.findViewById(R.id.dialog_cancel);
            confirm.setText(confirmText);
            cancel.setText(cancelText);
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                callback.onResult(true, false);
            });
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                callback.onResult(false, true);
            });
            dialog.show();
        });
    }

    public void showLoading(String title) {
        // ProxyDeviceTest expects repeated show calls to reuse one dialog and only change its
        // text, so the registered item must handle show while already visible.
        activity().runOnUiThread(() -> loadingItem.show(title));
    }

    public void hideLoading() {
        activity().runOnUiThread(() -> loadingItem.hide());
    }

    public void vibrate(long milliseconds) {
        // Runs on the calling thread, unlike the UI calls, and the duration passes straight
        // through, for example 15 ms short and 400 ms long in the tests.
        vibrator.vibrate(milliseconds);
    }

    public void setClipboard(String content) {
        clipboard().setPrimaryClip(ClipData.newPlainText("game", content));
    }

    public String getClipboard() {
        ClipData clip = clipboard().getPrimaryClip();
        // A missing clip, or a clip with no items, gives an empty string; otherwise the first
        // item's text is turned into a String.
        return clip != null && clip.getItemCount() > 0 ? String.valueOf(clip.getItemAt(0).getText()) : "";
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) activity().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public String getSystemInfo() {
        DisplayMetrics metrics = activity().getResources().getDisplayMetrics();
        JSONObject info = new JSONObject();
        try {
            info.put("brand", Build.BRAND);
            info.put("model", Build.MODEL);
            info.put("system", "Android " + Build.VERSION.RELEASE);
            info.put("platform", "android");
            info.put("screenWidth", metrics.widthPixels);
            info.put("screenHeight", metrics.heightPixels);
            info.put("pixelRatio", metrics.density);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info.toString();
    }

    /**
     * The query holds the extras of the Intent that started the game activity.
     */
    public String getLaunchOptions() {
        JSONObject options = new JSONObject();
        JSONObject query = new JSONObject();
        Bundle extras = activity().getIntent().getExtras();
        try {
            if (extras != null) {
                for (String key : extras.keySet()) {
                    // JSONObject.wrap keeps each extra's type, so a string extra stays a string
                    // and an int stays a number, for example scene "1001" and level 3.
                    query.put(key, JSONObject.wrap(extras.get(key)));
                }
            }
            options.put("query", query);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return options.toString();
    }
}

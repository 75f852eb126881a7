package com.velvabex.game;

import android.app.Activity;
import android.os.Bundle;

import com.velvabex.admanager.AdManager;
import com.velvabex.utils.CustomSharedPreferences;
import com.velvabex.utils.GlobalGameConfig;
import com.velvabex.utils.model.AdType;

import java.util.UUID;

/**
 * Launcher: reads the settings, keeps a device id, starts the ad SDKs, shows the splash ad and
 * then hands over to GameActivity.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Config is read first, as the ad setup below takes its slots and app ids from it.
        GlobalGameConfig.init(this);
        CustomSharedPreferences preferences = CustomSharedPreferences.getInstance(this);
        // Made once and kept, so login answers with the same code on every start.
        if (preferences.getParam("DeviceId", "").isEmpty()) {
            preferences.setParam("DeviceId", UUID.randomUUID().toString());
        }
        CustomPlatform.initAd(getApplication(), () -> {
            AdManager.getInstance().initNextAd(AdType.SplashAd, this);
            // The switch waits for onClose, which comes whether the splash showed or failed.
            AdManager.getInstance().showSplashAd(this, () -> EngineHelper.switchToGameActivity(this));
        });
    }
}

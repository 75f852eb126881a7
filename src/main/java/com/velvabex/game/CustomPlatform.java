/*
 * Sets up the ad manager and the Oppo game center at startup, and forwards the leisure-subject
 * jump to GameCenter.
 */
package com.velvabex.game;

import android.app.Application;

import com.velvabex.admanager.AdManager;
import com.velvabex.admanager.AppAdInfo;
import com.velvabex.admanager.BaseAdSdk;
import com.velvabex.game.helper.GameHelper;
import com.velvabex.oppoad.OppoAdSdk;
import com.velvabex.oppogamecenter.GameCenter;
import com.velvabex.utils.GlobalGameConfig;
import com.velvabex.utils.model.AdPlatform;

public class CustomPlatform extends BaseCustomPlatform {
    public static void initAd(Application application, BaseAdSdk.InitCallback initCallback) {
        AdManager.getInstance().init(application);
        String appId = GlobalGameConfig.getAdAppid(AdPlatform.Oppo);
        // An empty ad app id skips registering the Oppo ad SDK, but game center setup and the
        // callback still run.
        if (!appId.equals("")) {
            AppAdInfo appAdInfo = new AppAdInfo();
            appAdInfo.appId = appId;
            AdManager.getInstance().addAdSdk(AdPlatform.Oppo, new OppoAdSdk(application, appAdInfo));
        }
        GameCenter.init(application, GlobalGameConfig.getOppoAppSecret());
        // The game's back handling is routed to GameCenter.exitGame, and initCallback runs
        // synchronously only after all setup above.
        GameHelper.getInstance().setGameBackCallback(GameCenter::exitGame);
        initCallback.execute();
    }

    public static void jumpLeisureSubject() {
        GameCenter.jumpLeisureSubject();
    }
}

/*
 * Shows a heytap splash ad on request, with nothing preloaded. init only records the activity and
 * the position id. show builds the request parameters, with the game name as both title and
 * description, and creates the SDK splash ad with this object as its listener. Dismissal and both
 * failure callbacks each destroy the SDK ad and close the listener, so the caller always continues
 * after an onClose.
 */
package com.velvabex.oppoad;

import android.app.Activity;

import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.velvabex.admanager.ad.BaseSplashAd;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.GlobalGameConfig;

public class OppoSplashAd extends BaseSplashAd implements ISplashAdListener {
    private SplashAd mAd;

    @Override
    public void init(Activity activity, String id) {
        if (mActivity != activity) {
            mActivity = activity;
        }
        // No SDK object is made here; unlike the other ad types, the splash request starts only in
        // show.
        adPosId = id;
    }

    @Override
    public void show(String posId, Activity activity, AdListener listener) {
        // Runs first so that the catch block and the callbacks can reach the caller's listener
        // through adListener.
        super.show(posId, activity, listener);
        try {
            SplashAdParams splashAdParams = new SplashAdParams.Builder()
                    .setFetchTimeout(3000)
                    .setTitle(GlobalGameConfig.getGameName())
                    .setDesc(GlobalGameConfig.getGameName())
                    .build();
            // The request uses the posId argument, not the adPosId stored by init.
            mAd = new SplashAd(activity, posId, this, splashAdParams);
        } catch (Exception e) {
            GLogger.e("oppo splash init error %s", e);
            // A construction failure is reported as a close, the same way the failure callbacks
            // report it.
            adListener.onClose();
        }
    }

    @Override
    public void onAdDismissed() {
        GLogger.d("oppo splash ad on dismissed.");
        if (mAd != null) {
            mAd.destroyAd();
        }
        if (null != adListener) adListener.onClose();
    }

    @Override
    public void onAdShow() {
        GLogger.d("oppo splash ad on show.");
    }

    @Override
    public void onAdFailed(String msg) {
        GLogger.d("oppo splash ad on failed %s.", msg);
        if (mAd != null) {
            mAd.destroyAd();
        }
        if (null != adListener) adListener.onClose();
    }

    @Override
    public void onAdFailed(int code, String msg) {
        GLogger.d("oppo splash ad on failed %d %s.", code, msg);
        if (mAd != null) {
            mAd.destroyAd();
        }
        if (null != adListener) adListener.onClose();
    }

    @Override
    public void onAdClick() {
        GLogger.d("oppo splash ad on click.");
    }

}

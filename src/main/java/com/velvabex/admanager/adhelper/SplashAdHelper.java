/*
 * Shows the splash ad through the SDK of the current slot's platform. When there is no slot or
 * SDK, the fallback calls the listener's onClose directly, so the launch goes on.
 */
package com.velvabex.admanager.adhelper;

import android.app.Activity;

import com.velvabex.admanager.AdManager;
import com.velvabex.admanager.BaseAdSdk;
import com.velvabex.admanager.ad.BaseSplashAd;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.model.AdConfigItem;
import com.velvabex.utils.model.AdType;

/**
 * Shows through the slot picked by the last initNextAd.
 */
public class SplashAdHelper extends BaseAdHelper {

    public SplashAdHelper(){
        super(AdType.SplashAd);
    }

    public void showAd(Activity context, BaseSplashAd.AdListener listener){
        AdConfigItem item = currentItem();
        BaseAdSdk sdk = item != null ? AdManager.getInstance().getAdSdk(item.adPlatform) : null;
        if(sdk != null){
            GLogger.d("Try to show splash ad platform:%s adPos:%s", item.adPlatform.name(), item.adPos);
            sdk.showSplashAd(context, item.adPos, listener);
        }else{
            GLogger.d("SplashAd show error : sdk is null");
            // Without this call the launcher would stay on its screen, since MainActivity starts
            // the game activity only from onClose.
            listener.onClose();
        }
    }
}

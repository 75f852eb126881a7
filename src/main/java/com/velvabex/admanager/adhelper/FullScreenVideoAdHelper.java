/*
 * Shows a full-screen video through the SDK of the current slot's platform. When there is no slot,
 * or no SDK for its platform, it closes the caller's listener at once so the caller's flow still
 * ends.
 */
package com.velvabex.admanager.adhelper;

import android.app.Activity;

import com.velvabex.admanager.AdManager;
import com.velvabex.admanager.BaseAdSdk;
import com.velvabex.admanager.ad.BaseFullScreenVideoAd;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.model.AdConfigItem;
import com.velvabex.utils.model.AdType;

/**
 * Shows through the slot picked by the last initNextAd.
 */
public class FullScreenVideoAdHelper extends BaseAdHelper {

    public FullScreenVideoAdHelper(){
        super(AdType.FullScreenVideoAd);
    }

    public void showAd(Activity context, BaseFullScreenVideoAd.AdListener listener){
        AdConfigItem item = currentItem();
        BaseAdSdk sdk = item != null ? AdManager.getInstance().getAdSdk(item.adPlatform) : null;
        if(sdk != null){
            GLogger.d("Try to show full screen video ad platform:%s adPos:%s", item.adPlatform.name(), item.adPos);
            sdk.showFullScreenVideoAd(context, item.adPos, listener);
        }else{
            GLogger.d("FullScreenVideoAd show error : sdk is null");
            // onClose is the only end signal this listener type has, so the failure path reuses
            // it.
            listener.onClose();
        }
    }
}

/*
 * Shows a reward video through the SDK of the current slot's platform. Without a slot or an SDK it
 * reports onError instead, so the caller is not left waiting.
 */
package com.velvabex.admanager.adhelper;

import android.app.Activity;

import com.velvabex.admanager.AdManager;
import com.velvabex.admanager.BaseAdSdk;
import com.velvabex.admanager.ad.BaseRewardVideoAd;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.model.AdConfigItem;
import com.velvabex.utils.model.AdType;

/**
 * Shows through the slot picked by the last initNextAd.
 */
public class RewardVideoAdHelper extends BaseAdHelper {

    public RewardVideoAdHelper(){
        super(AdType.RewardVideoAd);
    }

    public void showAd(Activity context, BaseRewardVideoAd.AdListener listener){
        AdConfigItem item = currentItem();
        BaseAdSdk sdk = item != null ? AdManager.getInstance().getAdSdk(item.adPlatform) : null;
        if(sdk != null){
            GLogger.d("Try to show reward video ad platform:%s adPos:%s", item.adPlatform.name(), item.adPos);
            sdk.showRewardVideoAd(context, item.adPos, listener);
        }else{
            GLogger.d("RewardVideoAd show error : sdk is null");
            // No onClose follows on this path, so callers must treat onError as the end of the
            // attempt.
            listener.onError("");
        }
    }
}

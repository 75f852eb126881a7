/*
 * Holds one ad type's configured list of platform slots and rotates through it. Each initNextAd
 * moves to the next slot, wrapping at the end, and initializes that slot's platform SDK through
 * AdManager. Subclasses use currUseIndex or currentItem to send show and load calls to the slot
 * picked last.
 */
package com.velvabex.admanager.adhelper;

import android.app.Activity;

import com.velvabex.admanager.AdManager;
import com.velvabex.admanager.BaseAdSdk;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.GlobalGameConfig;
import com.velvabex.utils.model.AdConfigItem;
import com.velvabex.utils.model.AdType;

import java.util.List;

public class BaseAdHelper {

    protected AdType  adType;
    protected List<AdConfigItem> adSequence;

    /**
     * -1 means no slot has been picked yet.
     */
    protected int currUseIndex = -1;

    public BaseAdHelper(AdType adType){
        this.adType = adType;
        // Read once, when the helper is built.
        adSequence = GlobalGameConfig.getAdConfig(adType);
        GLogger.d("******  %sConfig ", this.adType.name());
        for (int i=0; i<adSequence.size(); i++) {
            GLogger.d("%s appid:%s  adPos:%s", adSequence.get(i).adPlatform.name(), adSequence.get(i).appid, adSequence.get(i).adPos);
        }
        GLogger.d("********************");
    }

    public void initNextAd(Activity context){
        if(adSequence.size() > 0){
            // With three slots, successive calls give 0, 1, 2, 0, so each platform is initialized
            // in turn.
            currUseIndex = (currUseIndex + 1) % adSequence.size();
            AdConfigItem configItem = adSequence.get(currUseIndex);
            BaseAdSdk sdk = AdManager.getInstance().getAdSdk(configItem.adPlatform);
            // A platform with no registered SDK, as Oppo without an app id, is left uninitialized.
            if(sdk != null) sdk.initAd(adType, context, configItem.adPos);
        }
    }

    /**
     * The slot picked by the last initNextAd, or null before the first one.
     */
    protected AdConfigItem currentItem(){
        return currUseIndex >= 0 && currUseIndex < adSequence.size() ? adSequence.get(currUseIndex) : null;
    }
}

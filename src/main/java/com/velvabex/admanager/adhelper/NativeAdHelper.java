/*
 * Routes native ad loads, show reports and click reports to the SDK of the slot last chosen by
 * initNextAd. Each call reads the current index afresh, so an initNextAd between a load and its
 * report sends the report to the new slot's platform.
 */
package com.velvabex.admanager.adhelper;

import android.app.Activity;

import com.velvabex.admanager.AdManager;
import com.velvabex.admanager.BaseAdSdk;
import com.velvabex.admanager.ad.BaseNativeAd;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.model.AdType;

public class NativeAdHelper extends BaseAdHelper {

    public NativeAdHelper(){
        super(AdType.NativeAd);
    }

    /**
     * If no slot has been picked yet or the slot's platform has no registered SDK, the failure goes
     * to onError with an empty message.
     */
    public void loadAd(Activity context, BaseNativeAd.AdListener listener){
        BaseAdSdk sdk = null;
        // The index is -1 until the first initNextAd, and stays -1 with an empty config.
        if(currentItem() != null)
            sdk = AdManager.getInstance().getAdSdk(adSequence.get(currUseIndex).adPlatform);
        if(sdk != null){
            GLogger.d("Try to load native ad platform:%s adPos:%s", adSequence.get(currUseIndex).adPlatform.name(), adSequence.get(currUseIndex).adPos);
            // The caller's listener goes to the SDK unwrapped, so the SDK itself reports both
            // success and failure.
            sdk.loadNativeAd(adSequence.get(currUseIndex).adPos, listener);
        }else{
            // The platform is logged as null when no slot has been picked, which separates an
            // unpicked slot from an unregistered platform in the log.
            GLogger.d("NativeAd load error : sdk is null, platform is %s", currentItem() != null ? currentItem().adPlatform : null);
            listener.onError("");
        }
    }
    /**
     * Without an SDK for the current slot, the show report is dropped after a debug log and
     * nothing tells the caller.
     */
    public void reportNativeAdShow(int adId){
        BaseAdSdk sdk = null;
        if(currentItem() != null)
            sdk = AdManager.getInstance().getAdSdk(adSequence.get(currUseIndex).adPlatform);
        if(sdk != null){
            GLogger.d("Try to report show native ad platform:%s adPos:%s", adSequence.get(currUseIndex).adPlatform.name(), adSequence.get(currUseIndex).adPos);
            sdk.reportNativeAdShow(adId);
        }else{
            GLogger.d("NativeAd report show error : sdk is null, platform is %s", currentItem() != null ? currentItem().adPlatform : null);
        }
    }
    /**
     * Same routing as reportNativeAdShow, but for clicks; adId is passed through unchanged.
     */
    public void reportNativeAdClick(int adId){
        BaseAdSdk sdk = null;
        if(currentItem() != null)
            sdk = AdManager.getInstance().getAdSdk(adSequence.get(currUseIndex).adPlatform);
        if(sdk != null){
            GLogger.d("Try to report click native ad platform:%s adPos:%s", adSequence.get(currUseIndex).adPlatform.name(), adSequence.get(currUseIndex).adPos);
            sdk.reportNativeAdClick(adId);
        }else{
            GLogger.d("NativeAd report click error : sdk is null, platform is %s", currentItem() != null ? currentItem().adPlatform : null);
        }
    }
}

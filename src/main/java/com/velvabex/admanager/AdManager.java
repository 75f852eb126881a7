/*
 * Process-wide registry that maps each ad platform to its SDK adapter and each ad type to a helper
 * that picks which configured platform serves the next request. Callers register SDKs with
 * addAdSdk and call init to build the helpers. Show, load and report calls then find the helper
 * for the type and delegate to it, and initNextAd moves a helper to its next configured slot.
 * Helpers such as the native one look SDKs up again through getInstance().getAdSdk, so the manager
 * and the helpers share the SDK map.
 */
package com.velvabex.admanager;

import android.app.Activity;
import android.app.Application;

import com.velvabex.admanager.ad.BaseFullScreenVideoAd;
import com.velvabex.admanager.ad.BaseNativeAd;
import com.velvabex.admanager.ad.BaseRewardVideoAd;
import com.velvabex.admanager.ad.BaseSplashAd;
import com.velvabex.admanager.adhelper.BaseAdHelper;
import com.velvabex.admanager.adhelper.FullScreenVideoAdHelper;
import com.velvabex.admanager.adhelper.NativeAdHelper;
import com.velvabex.admanager.adhelper.RewardVideoAdHelper;
import com.velvabex.admanager.adhelper.SplashAdHelper;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.GlobalGameConfig;
import com.velvabex.utils.model.AdPlatform;
import com.velvabex.utils.model.AdType;

import java.util.HashMap;
import java.util.Map;

public class AdManager {
    /**
     * Created lazily on the first getInstance call, then reused by every caller.
     */
    private static AdManager _instance;

    private Application application = null;
    /**
     * Filled only by addAdSdk; helpers read it through getAdSdk.
     */
    private final Map<AdPlatform, BaseAdSdk> adSdkMap = new HashMap<>();
    /**
     * Empty until init, so before then every show, load and report call takes its else branch.
     */
    private final Map<AdType, BaseAdHelper> adHelpers = new HashMap<>();

    private AdManager(){

    }

    public static AdManager getInstance(){
        if(_instance == null){
            _instance = new AdManager();
        }
        return _instance;
    }

    public void init(Application app){
        application = app;
        // Calling init again replaces each helper with a new instance, and the old helper's state
        // is lost.
        adHelpers.put(AdType.SplashAd, new SplashAdHelper());
        adHelpers.put(AdType.RewardVideoAd, new RewardVideoAdHelper());
        adHelpers.put(AdType.FullScreenVideoAd, new FullScreenVideoAdHelper());
        adHelpers.put(AdType.NativeAd, new NativeAdHelper());
    }

    public Application getApplication(){
        return application;
    }

    // add ad sdk
    public void addAdSdk(AdPlatform platform, BaseAdSdk sdk) {
        // The first SDK registered for a platform wins; a duplicate is only logged as an error and
        // dropped.
        if(adSdkMap.containsKey(platform)){
            GLogger.e("AdManager ad sdk map is contain %s", platform.name());
        }else{
            adSdkMap.put(platform, sdk);
            GLogger.d("AdManager add ad sdk %s.", platform.name());
        }
    }

    /**
     * Returns null for a platform never passed to addAdSdk; helpers treat null as a slot to skip.
     */
    public BaseAdSdk getAdSdk(AdPlatform platform){
        return adSdkMap.get(platform);
    }

    // show splash ad
    public void showSplashAd(Activity activity, BaseSplashAd.AdListener listener){
        if(adHelpers.containsKey(AdType.SplashAd)){
            ((SplashAdHelper) adHelpers.get(AdType.SplashAd)).showAd(activity, listener);
        }else{
            GLogger.d("AdManager splash ad helper is null.");
            // Closing the listener means the caller still gets a callback when no helper exists.
            listener.onClose();
        }
    }

    // show reward video ad
    public void showRewardVideoAd(Activity activity, BaseRewardVideoAd.AdListener listener){
        if(adHelpers.containsKey(AdType.SplashAd)){
            ((RewardVideoAdHelper) adHelpers.get(AdType.RewardVideoAd)).showAd(activity, listener);
        }else{
            // Here the listener is not called, so the caller gets no callback.
            GLogger.d("AdManager reward video ad helper is null.");
        }
    }

    // show full screen video ad
    public void showFullScreenVideoAd(Activity activity, BaseFullScreenVideoAd.AdListener listener){
        if(adHelpers.containsKey(AdType.SplashAd)){
            ((FullScreenVideoAdHelper) adHelpers.get(AdType.FullScreenVideoAd)).showAd(activity, listener);
        }else{
            GLogger.d("AdManager full screen video ad helper is null.");
        }
    }

    // load native ad
    public void loadNativeAd(Activity activity, BaseNativeAd.AdListener listener){
        if(adHelpers.containsKey(AdType.NativeAd)){
            ((NativeAdHelper) adHelpers.get(AdType.NativeAd)).loadAd(activity, listener);
        }else{
            GLogger.d("AdManager native ad helper is null.");
        }
    }

    public void reportNativeAdShow(int adId){
        if(adHelpers.containsKey(AdType.NativeAd)){
            ((NativeAdHelper) adHelpers.get(AdType.NativeAd)).reportNativeAdShow(adId);
        }else{
            GLogger.d("AdManager native ad helper is null.");
        }
    }

    public void reportNativeAdClick(int adId){
        if(adHelpers.containsKey(AdType.NativeAd)){
            ((NativeAdHelper) adHelpers.get(AdType.NativeAd)).reportNativeAdClick(adId);
        }else{
            GLogger.d("AdManager native ad helper is null.");
        }
    }

    /**
     *  init next ad with ad type; falls back to the game activity when context is null
     */
    public void initNextAd(AdType adType, Activity context){
        if(context == null){
            context = GlobalGameConfig.getEngineHelper().getGameActivity();
        }
        // Types without a helper are ignored; otherwise the helper moves to its next configured
        // slot and initializes that platform's SDK with the chosen context.
        if(adHelpers.containsKey(adType)) {
            adHelpers.get(adType).initNextAd(context);
        }
    }
}

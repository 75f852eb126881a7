/*
 * Connects the shared ad manager base to the heytap mobile ad SDK for splash, reward video,
 * full-screen video and native ads. The constructor initializes the SDK once with the app id and
 * the global debug flag. initAd builds a fresh wrapper for one ad type, and the show, load and
 * report methods pass straight through to that wrapper. For each type, initAd must run before the
 * matching show, load or report call, because those calls use the field that initAd sets.
 */
package com.velvabex.oppoad;

import android.app.Activity;
import android.app.Application;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.velvabex.admanager.AppAdInfo;
import com.velvabex.admanager.BaseAdSdk;
import com.velvabex.admanager.ad.BaseFullScreenVideoAd;
import com.velvabex.admanager.ad.BaseNativeAd;
import com.velvabex.admanager.ad.BaseRewardVideoAd;
import com.velvabex.admanager.ad.BaseSplashAd;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.GlobalGameConfig;
import com.velvabex.utils.model.AdType;

public class OppoAdSdk extends BaseAdSdk {
    public OppoAdSdk(Application application, AppAdInfo info) {
        // adInfo is assigned first because both the SDK init call and the log line below read
        // appId from it.
        adInfo = info;
        InitParams initParams = new InitParams.Builder()
                .setDebug(GlobalGameConfig.isDebug())
                .build();
        // The SDK is given the Application rather than an Activity, so one init serves every ad
        // wrapper this instance later creates.
        MobAdManager.getInstance().init(application, adInfo.appId, initParams);
        GLogger.d("Oppo ad sdk init with appid : %s . version code : %d  version name : %s",
                adInfo.appId, MobAdManager.getInstance().getSdkVerCode(), MobAdManager.getInstance().getSdkVerName());
    }

    @Override
    public void initAd(AdType adType, Activity activity, String adPosId) {

        // Each case destroys the previous wrapper of the same type before replacing it, so its SDK
        // ad object is released. The new wrapper's init begins preloading at once, except for
        // splash, whose init only records the activity and id. Ad types not listed here are
        // ignored.
        switch (adType) {
            case SplashAd:
                if (null != mSplashAd) {
                    mSplashAd.destroy();
                    mSplashAd = null;
                }
                mSplashAd = new OppoSplashAd();
                mSplashAd.init(activity, adPosId);
                break;
            case RewardVideoAd:
                if (null != mRewardVideoAd) {
                    mRewardVideoAd.destroy();
                    mRewardVideoAd = null;
                }
                mRewardVideoAd = new OppoRewardVideoAd();
                mRewardVideoAd.init(activity, adPosId);
                break;
            case FullScreenVideoAd:
                if (null != mFullScreenVideoAd) {
                    mFullScreenVideoAd.destroy();
                    mFullScreenVideoAd = null;
                }
                mFullScreenVideoAd = new OppoFullScreenVideoAd();
                mFullScreenVideoAd.init(activity, adPosId);
                break;
            case NativeAd:
                if (null != mNativeAd) {
                    mNativeAd.destroy();
                    mNativeAd = null;
                }
                mNativeAd = new OppoNativeAd();
                mNativeAd.init(activity, adPosId);
                break;
        }
    }

    @Override
    public void showSplashAd(Activity activity, String adPosId, BaseSplashAd.AdListener listener) {
        // Needs initAd(SplashAd) first, since mSplashAd is only assigned there; the same holds for
        // the other three show and load methods.
        mSplashAd.show(adPosId, activity, listener);
    }

    @Override
    public void showRewardVideoAd(Activity activity, String adPosId, BaseRewardVideoAd.AdListener listener) {
        mRewardVideoAd.show(adPosId, activity, listener);
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, String adPosId, BaseFullScreenVideoAd.AdListener listener) {
        mFullScreenVideoAd.show(adPosId, activity, listener);
    }

    @Override
    public void loadNativeAd(String adPosId, BaseNativeAd.AdListener listener) {
        mNativeAd.load(adPosId, listener);
    }

    @Override
    public void reportNativeAdShow(int index) {
        // The index is the adId of an item from the list the native wrapper last passed to onLoad,
        // that is, its position in that batch.
        mNativeAd.reportNativeAdShow(index);
    }

    @Override
    public void reportNativeAdClick(int index) {
        mNativeAd.reportNativeAdClick(index);
    }
}

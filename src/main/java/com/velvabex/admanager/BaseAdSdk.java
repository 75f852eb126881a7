/*
 * Abstract adapter that each ad platform implements to set up and serve splash, reward video,
 * full-screen video and native ads for a placement named by adPos. AdManager keeps one instance
 * per platform, and helpers pass the adPos of their current config slot to initAd and
 * loadNativeAd.
 */
package com.velvabex.admanager;

import android.app.Activity;

import com.velvabex.admanager.ad.BaseFullScreenVideoAd;
import com.velvabex.admanager.ad.BaseNativeAd;
import com.velvabex.admanager.ad.BaseRewardVideoAd;
import com.velvabex.admanager.ad.BaseSplashAd;
import com.velvabex.utils.model.AdType;

public abstract class BaseAdSdk {

    protected AppAdInfo adInfo;
    /**
     * Holders for a subclass's per-type ad objects; nothing in this class assigns them.
     */
    protected BaseSplashAd mSplashAd;
    protected BaseRewardVideoAd mRewardVideoAd;
    protected BaseFullScreenVideoAd mFullScreenVideoAd;
    protected BaseNativeAd mNativeAd;

    public  abstract void initAd(AdType adType, Activity context, String adPos);

    public abstract void showSplashAd(Activity activity, String adPos, BaseSplashAd.AdListener adListener);

    public abstract void showRewardVideoAd(Activity activity, String adPos, BaseRewardVideoAd.AdListener adListener);

    public abstract void showFullScreenVideoAd(Activity activity, String adPos, BaseFullScreenVideoAd.AdListener adListener);

    public abstract void loadNativeAd(String adPos, BaseNativeAd.AdListener adListener);

    public abstract  void  reportNativeAdShow(int adId);

    public abstract  void  reportNativeAdClick(int adId);

    public interface InitCallback{
        public void execute();
    }

}

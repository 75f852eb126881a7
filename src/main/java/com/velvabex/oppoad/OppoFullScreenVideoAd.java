/*
 * Plays interstitial videos from the heytap SDK as the full-screen video ad type. init creates the
 * SDK ad with this object as its listener and starts a preload. status moves through Default,
 * Loading, Loaded and Showing. A show request either plays at once or sets waitAdToShow so that
 * onAdReady plays the ad when loading finishes. Closing the ad calls reset, which drops the
 * listener and preloads the next ad. Coded load failures hand control back to AdManager, either at
 * once or after the configured retry interval.
 */
package com.velvabex.oppoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.velvabex.admanager.AdManager;
import com.velvabex.admanager.ad.BaseFullScreenVideoAd;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.GlobalGameConfig;
import com.velvabex.utils.model.AdType;

public class OppoFullScreenVideoAd extends BaseFullScreenVideoAd implements IInterstitialVideoAdListener {
    private InterstitialVideoAd mInterstitialVideoAd;

    /**
     * Set when show is called before the ad has loaded, so that onAdReady plays it; only reset
     * clears it.
     */
    private boolean waitAdToShow = false;

    @Override
    public void init(Activity activity, String id) {
        // The activity is kept so that show can reject calls made from any other activity.
        if (mActivity != activity) {
            mActivity = activity;
        }
        // Re-init releases the previous SDK ad before making a new one, so only one of them ever
        // reports to this listener.
        if (null != mInterstitialVideoAd) {
            mInterstitialVideoAd.destroyAd();
            mInterstitialVideoAd = null;
        }
        this.adPosId = id;
        mInterstitialVideoAd = new InterstitialVideoAd(activity, this.adPosId, this);
        loadAd();
    }

    private void loadAd() {
        GLogger.d("oppo preload interstitial(FullScreen) video ad %s", adPosId);
        // Setting Loading before the request means a show call that arrives meanwhile waits for
        // this load instead of starting another one.
        status = AdStatus.Loading;
        mInterstitialVideoAd.loadAd();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != mInterstitialVideoAd) {
            mInterstitialVideoAd.destroyAd();
            mInterstitialVideoAd = null;
        }
    }

    private void showAd() {
        mInterstitialVideoAd.showAd();
    }

    @Override
    public void show(String posId, Activity activity, AdListener listener) {
        // On a mismatch the caller gets onClose at once, so the game flow continues, and the
        // listener is not kept.
        if (activity != mActivity) {
            GLogger.d("oppo interstitial(FullScreen) video ad show error : show activity is not init activity.");
            listener.onClose();
            return;
        }
        if (!posId.equals(adPosId)) {
            GLogger.d("oppo interstitial(FullScreen) video ad show error : ad pos id is different.");
            listener.onClose();
            return;
        }

        // Loading keeps the listener and defers showing to onAdReady. Default keeps the listener
        // and starts a new load. Showing and other states only log.
        if (status == AdStatus.Loaded) {
            super.show(posId, activity, listener);
            showAd();
        } else if (status == AdStatus.Loading) {
            super.show(posId, activity, listener);
            waitAdToShow = true;
        } else if (status == AdStatus.Default) {
            super.show(posId, activity, listener);
            waitAdToShow = true;
            loadAd();
        } else {
            GLogger.w("toutiao interstitial(FullScreen) video is %s,please show later.", status.name());
        }
    }

    @Override
    public void onAdReady() {
        GLogger.d("oppo interstitial(FullScreen) video ad is ready to show.");
        status = AdStatus.Loaded;
        // Without a pending show request the ad simply stays Loaded until the next show call plays
        // it immediately.
        if (waitAdToShow) {
            showAd();
        }
    }

    @Override
    public void onAdClose() {
        // The listener is told first because reset sets it to null; reset then preloads the next
        // ad.
        if (null != adListener) adListener.onClose();
        reset();
    }

    @Override
    public void onVideoPlayComplete() {

    }

    @Override
    public void onAdShow() {
        // While Showing, further show calls fall through to the final branch and only log.
        status = AdStatus.Showing;
    }

    @Override
    public void onAdFailed(String msg) {
        if (null != adListener) adListener.onClose();
        // Nothing reloads here, so the next show loads again.
        status = AdStatus.Default;
    }

    @Override
    public void onAdFailed(int code, String msg) {
        if (code == 1003 && null != adListener) adListener.onClose();

        // error 1003 switches to the next ad at once, other errors retry after a delay
        if (code == 1003) {
            AdManager.getInstance().initNextAd(AdType.FullScreenVideoAd, mActivity);
        } else {
            if (null != adListener) adListener.onClose();

            // destroy drops the SDK ad, so this wrapper cannot play again. Recovery depends on the
            // initNextAd call that is posted to the main thread after the retry interval.
            destroy();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AdManager.getInstance().initNextAd(AdType.FullScreenVideoAd, null);
            }, GlobalGameConfig.getAdRetryInterval());
        }
    }

    @Override
    public void onAdClick() {
        if (null != adListener) adListener.onClick();
    }

    private void reset() {
        adListener = null;
        status = AdStatus.Default;
        waitAdToShow = false;
        // Preloading right after a close means the next show call usually finds the ad Loaded.
        loadAd();
    }
}

/*
 * Plays reward videos from the heytap SDK and reports on close whether the player earned the
 * reward. init creates the SDK ad and preloads it. show plays at once, or waits through
 * waitAdToShow until onAdSuccess fires. onReward sets gotReward, every load clears it, and
 * onVideoPlayClose passes it to the listener. Closing or a playback error runs reset, which
 * preloads the next video. Coded load failures hand control back to AdManager, either at once or
 * after the retry interval.
 */
package com.velvabex.oppoad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.velvabex.admanager.AdManager;
import com.velvabex.admanager.ad.BaseRewardVideoAd;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.GlobalGameConfig;
import com.velvabex.utils.model.AdType;

import java.util.Locale;

public class OppoRewardVideoAd extends BaseRewardVideoAd implements IRewardVideoAdListener {
    private RewardVideoAd mRewardVideoAd;
    /**
     * Set when show is called before loading has finished, so onAdSuccess plays the video; only
     * reset clears it.
     */
    private boolean waitAdToShow = false;

    @Override
    public void init(Activity activity, String id) {
        if (mActivity != activity) {
            mActivity = activity;
        }
        if (null != mRewardVideoAd) {
            mRewardVideoAd.destroyAd();
            mRewardVideoAd = null;
        }
        this.adPosId = id;
        mRewardVideoAd = new RewardVideoAd(activity, this.adPosId, this);
        loadAd();
    }

    private void loadAd() {
        GLogger.d("oppo preload reward video ad %s", adPosId);
        status = AdStatus.Loading;
        // Clearing the flag on every load stops a reward earned in the previous play from counting
        // for the next one.
        gotReward = false;

        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(3000)
                .build();

        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != mRewardVideoAd) {
            mRewardVideoAd.destroyAd();
            mRewardVideoAd = null;
        }
    }

    @Override
    public void show(String posId, Activity activity, AdListener listener) {
        // Rejected calls get onError with the same text that is logged, and the listener is not
        // kept.
        if (activity != mActivity) {
            GLogger.d("oppo reward video ad show error : show activity is not init activity.");
            listener.onError("oppo reward video ad show error : show activity is not init activity.");
            return;
        }
        if (!posId.equals(adPosId)) {
            GLogger.d("oppo reward video ad show error : ad pos id is different.");
            listener.onError("oppo reward video ad show error : ad pos id is different.");
            return;
        }

        // Loaded shows now; Loading keeps the listener and waits for onAdSuccess; Default keeps the
        // listener and reloads; other states only log.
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
            GLogger.w("toutiao reward video is %s,please show later.", status.name());
        }
    }

    @Override
    public void onAdSuccess() {
        GLogger.d("oppo reward video ad on success.");
        status = AdStatus.Loaded;
        // With no pending show request, the video stays Loaded and the next show call plays it
        // immediately.
        if (waitAdToShow) {
            showAd();
        }
    }

    @Override
    public void onAdFailed(String msg) {
        GLogger.d("oppo reward video ad on fail %s.", msg);
        // The listener gets an empty message and status returns to Default.
        if (null != adListener) adListener.onError("");
        // Nothing reloads here, so the next show loads again.
        status = AdStatus.Default;
    }

    @Override
    public void onAdFailed(int errorCode, String error) {
        GLogger.d("oppo reward video ad on fail %d %s.", errorCode, error);
        if (errorCode == 1003 && null != adListener) adListener.onError("");

        // error 1003 switches to the next ad at once, other errors retry after a delay
        if (errorCode == 1003) {
            AdManager.getInstance().initNextAd(AdType.RewardVideoAd, mActivity);
        } else {
            if (null != adListener) {
                // Codes other than 1003 are reported as "code:message", so code 5 with message
                // "timeout" gives "5:timeout".
                adListener.onError(String.format(Locale.CHINESE, "%d:%s", errorCode, error));
            }

            // destroy drops the SDK ad; the wrapper only recovers through the initNextAd call
            // posted to the main thread after the retry interval.
            destroy();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                AdManager.getInstance().initNextAd(AdType.RewardVideoAd, null);
            }, GlobalGameConfig.getAdRetryInterval());
        }
    }

    @Override
    public void onAdClick(long position) {
        GLogger.d("oppo reward video ad on click.");
    }

    @Override
    public void onVideoPlayStart() {
        GLogger.d("oppo reward video ad on video play start.");
        // The game's onShow is tied to playback starting, not to the ad being loaded or shown by
        // the SDK.
        if (null != adListener) adListener.onShow();
    }

    @Override
    public void onVideoPlayComplete() {
        GLogger.d("oppo reward video ad on video play complete.");
    }

    @Override
    public void onVideoPlayError(String msg) {
        GLogger.d("oppo reward video ad on video play error : %s.", msg);
        if (null != adListener) adListener.onError("");
        // reset clears the listener after the error and preloads another video.
        reset();
    }

    @Override
    public void onVideoPlayClose(long position) {
        GLogger.d("oppo reward video ad on video play close %d.", position);
        // gotReward is true only if onReward fired during this play; a video closed before
        // onReward reports false.
        if (null != adListener) adListener.onClose(gotReward);
        reset();
    }

    @Override
    public void onLandingPageOpen() {
        GLogger.d("oppo reward video ad on loading page open.");
    }

    @Override
    public void onLandingPageClose() {
        GLogger.d("oppo reward video ad on loading page close.");
    }

    @Override
    public void onReward(Object... args) {
        GLogger.d("oppo reward video ad on reward.");
        // Only this callback sets the flag; the click and landing page callbacks only log.
        gotReward = true;
    }

    private void reset() {
        adListener = null;
        status = AdStatus.Default;
        waitAdToShow = false;
        // The listener is cleared before the preload, so callbacks from the next load reach no
        // listener until show sets one again.
        loadAd();
    }

    private void showAd() {
        mRewardVideoAd.showAd();
    }
}

/*
 * Base for one platform's reward video: show keeps the listener, which later hears of load, show,
 * close and error, while status and gotReward are left for subclasses to set.
 */
package com.velvabex.admanager.ad;

import android.app.Activity;

/**
 * A reward video reports on close whether the reward was earned.
 */
public abstract class BaseRewardVideoAd extends BaseAd {
    public enum AdStatus{Default,Loading,Loaded}
    protected AdStatus status = AdStatus.Default;
    protected AdListener adListener;
    protected boolean gotReward = false;

    public interface AdListener {
        public void onLoad();
        public void onShow();
        public void onClose(boolean completedViewing);
        public void onError(String error);
    }

    public void show(String posId, Activity activity, AdListener listener) {
        this.adListener = listener;
    }
}

package com.velvabex.admanager.ad;

import android.app.Activity;

/**
 * A full-screen video gives no reward; the caller only hears of skip, click and close.
 */
public abstract class BaseFullScreenVideoAd extends BaseAd {
    public enum AdStatus{Default,Loading,Loaded,Showing}
    /**
     * Every ad starts at Default; subclasses move it through the other states.
     */
    protected AdStatus status = AdStatus.Default;
    protected AdListener adListener;

    public interface AdListener {
        public void onSkipped();
        public void onClick();
        public void onClose();
    }

    /**
     * Stores the listener so subclasses can answer through it.
     */
    public void show(String posId, Activity activity, AdListener listener) {
        // Only the listener is kept here; matching posId and activity is left to subclasses.
        this.adListener = listener;
    }
}

package com.velvabex.admanager.ad;

import android.app.Activity;

/**
 * A splash ad ends with onClose, whether it was shown, dismissed or failed.
 */
public abstract class BaseSplashAd extends BaseAd {
    protected AdListener adListener;

    public interface AdListener {
        /**
         * The only callback, so callers must carry on from here in every outcome.
         */
        public void onClose();
    }

    /**
     * Stores the listener so subclasses can answer through it.
     */
    public void show(String posId, Activity activity, AdListener listener) {
        this.adListener = listener;
    }
}

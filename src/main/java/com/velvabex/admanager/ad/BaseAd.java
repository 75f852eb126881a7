package com.velvabex.admanager.ad;

import android.app.Activity;

/**
 * One platform ad object, bound to the activity and position id it was initialized with.
 */
public abstract class BaseAd {
    protected Activity mActivity;
    protected String adPosId;

    /**
     * Subclasses keep activity and id, so a later show can be refused for another activity or
     * position.
     */
    public abstract void init(Activity activity, String id);

    /**
     * Lets go of the activity; subclasses also release their platform ad.
     */
    public void destroy() {
        // Dropping the reference lets the activity be collected once the ad ends.
        mActivity = null;
    }
}

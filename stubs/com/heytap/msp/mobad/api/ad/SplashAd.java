// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): a splash ad shows as soon as
// it is built, then is dismissed.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class SplashAd extends StandInAd {
    public SplashAd(Activity activity, String posId, ISplashAdListener listener, SplashAdParams params) {
        post(listener::onAdShow);
        post(listener::onAdDismissed);
    }
}

// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): an interstitial video loads,
// then shows, plays and closes.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

public class InterstitialVideoAd extends StandInAd {
    private final IInterstitialVideoAdListener listener;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        post(listener::onAdReady);
    }

    public void showAd() {
        post(listener::onAdShow);
        post(listener::onVideoPlayComplete);
        post(listener::onAdClose);
    }
}

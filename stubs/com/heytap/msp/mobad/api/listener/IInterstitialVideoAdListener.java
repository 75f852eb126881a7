// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): interstitial video callbacks.
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialVideoAdListener {
    void onAdReady();

    void onAdShow();

    void onVideoPlayComplete();

    void onAdClose();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdClick();
}

// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): splash ad callbacks.
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdShow();

    void onAdDismissed();

    void onAdFailed(String msg);

    void onAdFailed(int code, String msg);

    void onAdClick();
}

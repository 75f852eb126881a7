// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): a reward video loads, then
// plays through to its reward.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd extends StandInAd {
    private static final long VIDEO_LENGTH_MS = 15000;
    /** Set only by a test: while it holds a message, loads fail with it instead of filling. */
    public static String noFill;
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        String failure = noFill;
        post(failure == null ? listener::onAdSuccess : () -> listener.onAdFailed(failure));
    }

    public void showAd() {
        post(listener::onVideoPlayStart);
        post(listener::onReward);
        post(listener::onVideoPlayComplete);
        post(() -> listener.onVideoPlayClose(VIDEO_LENGTH_MS));
    }
}

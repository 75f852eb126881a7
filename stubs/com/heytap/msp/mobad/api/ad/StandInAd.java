// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): posts an ad's callbacks to
// the main looper, as the SDK does, and drops them once the ad is destroyed.
package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;

abstract class StandInAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    void post(Runnable callback) {
        handler.post(() -> {
            if (!destroyed) callback.run();
        });
    }

    public void destroyAd() {
        destroyed = true;
    }
}

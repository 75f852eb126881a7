// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): the SDK entry, which
// records the app id it is started with.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
    private static final MobAdManager instance = new MobAdManager();
    private String appId;

    public static MobAdManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId, InitParams params) {
        this.appId = appId;
        Log.i("MobAdStandIn", "init appId " + appId + " debug " + params.debug);
    }

    public int getSdkVerCode() {
        return 1;
    }

    public String getSdkVerName() {
        return "stand-in";
    }
}

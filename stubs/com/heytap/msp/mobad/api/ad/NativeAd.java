// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): a load gives a few items made
// from the position id; their show and click reports are logged.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeAd extends StandInAd {
    private static final int ITEM_COUNT = 3;
    private final String posId;
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        List<INativeAdData> items = new ArrayList<>();
        for (int i = 0; i < ITEM_COUNT; i++) {
            items.add(new Item(posId + "-" + i));
        }
        post(() -> listener.onAdSuccess(items));
    }

    private static class Item implements INativeAdData {
        private final String name;

        Item(String name) {
            this.name = name;
        }

        private INativeAdFile file(String kind) {
            return () -> "https://ads.invalid/" + name + "/" + kind + ".png";
        }

        @Override public String getTitle() { return "Ad " + name; }
        @Override public String getDesc() { return "About ad " + name; }
        @Override public INativeAdFile getLogoFile() { return file("logo"); }
        @Override public String getClickBnText() { return "Open"; }
        @Override public String getExtra() { return name; }
        @Override public int getCreativeType() { return 1; }
        @Override public int getInteractionType() { return 1; }
        @Override public List<INativeAdFile> getIconFiles() { return Collections.singletonList(file("icon")); }
        @Override public List<INativeAdFile> getImgFiles() { return Collections.singletonList(file("image")); }

        @Override
        public void onAdShow(View view) {
            Log.i("MobAdStandIn", "native ad " + name + " shown");
        }

        @Override
        public void onAdClick(View view) {
            Log.i("MobAdStandIn", "native ad " + name + " clicked");
        }
    }
}

// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): one native ad item, which the game draws itself.
package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

public interface INativeAdData {
    String getTitle();

    String getDesc();

    INativeAdFile getLogoFile();

    String getClickBnText();

    String getExtra();

    int getCreativeType();

    int getInteractionType();

    List<INativeAdFile> getIconFiles();

    List<INativeAdFile> getImgFiles();

    void onAdShow(View view);

    void onAdClick(View view);
}

// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): a file of a native ad.
package com.heytap.msp.mobad.api.params;

public interface INativeAdFile {
    String getUrl();
}

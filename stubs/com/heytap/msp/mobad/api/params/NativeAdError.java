// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): a native ad failure; this stand-in never fails.
package com.heytap.msp.mobad.api.params;

public class NativeAdError {
}

// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): splash ad request parameters.
package com.heytap.msp.mobad.api.params;

public class SplashAdParams {
    private long fetchTimeout;
    private String title;
    private String desc;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder setFetchTimeout(long fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            params.desc = desc;
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}

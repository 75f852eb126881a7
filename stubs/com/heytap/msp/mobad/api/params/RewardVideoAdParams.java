// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): reward video request parameters.
package com.heytap.msp.mobad.api.params;

public class RewardVideoAdParams {
    private long fetchTimeout;

    public static class Builder {
        private final RewardVideoAdParams params = new RewardVideoAdParams();

        public Builder setFetchTimeout(long fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public RewardVideoAdParams build() {
            return params;
        }
    }
}

// Stand-in for the Oppo ad SDK (the ad service is not rebuilt here): SDK init parameters.
package com.heytap.msp.mobad.api;

public class InitParams {
    boolean debug;

    public static class Builder {
        private final InitParams params = new InitParams();

        public Builder setDebug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public InitParams build() {
            return params;
        }
    }
}

/*
 * The four ad kinds; each keys its own slot list in the config.
 */
package com.velvabex.utils.model;

public enum AdType {
    SplashAd, RewardVideoAd, FullScreenVideoAd, NativeAd
}

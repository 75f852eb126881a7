package com.velvabex.utils.model;

/**
 * One slot of an ad type's rotation: the platform, its app id and the ad position to show.
 */
public class AdConfigItem {
    /**
     * Parsed from the config by enum name, so the spelling must match exactly.
     */
    public AdPlatform adPlatform;
    public String appid;
    public String adPos;
}

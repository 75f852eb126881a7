package com.velvabex.admanager;

/**
 * What an ad platform's SDK is started with.
 */
public class AppAdInfo {
    /**
     * The platform's app id, passed as is to its SDK.
     */
    public String appId;
}

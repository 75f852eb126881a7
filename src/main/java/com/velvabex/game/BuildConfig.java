package com.velvabex.game;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.velvabex.GlobalAdventure.oppo.nearme.gamecenter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oppoLayaPlatformAd";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR_channel = "oppo";
  public static final String FLAVOR_engine = "laya";
  public static final String FLAVOR_ad = "platformAd";
  public static final String[] NecessaryPermission = {"INTERNET","ACCESS_NETWORK_STATE","ACCESS_WIFI_STATE","READ_PHONE_STATE","WRITE_EXTERNAL_STORAGE"};
  public static final String[] OptionalPermission = {"ACCESS_FINE_LOCATION"};
}

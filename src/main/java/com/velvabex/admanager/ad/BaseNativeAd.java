/*
 * Base for a platform's native ad object: it holds the load status and the listener, and defines
 * the fields a platform fills in for each returned ad.
 */
package com.velvabex.admanager.ad;

import java.util.List;

public abstract class BaseNativeAd extends BaseAd{
	public enum AdStatus{Default,Loading,Loaded,End}
	protected AdStatus status = AdStatus.Default;
    protected AdListener adListener;
    /**
     * An inner, non-static class, so each item needs an enclosing BaseNativeAd instance to be
     * created.
     */
    public class NativeAdItem {
        public String title;
        public String desc;
        public String clickBtnTxt;
        public String logoUrl;
        public int creativeType;
        public int interactionType;
        public int adId;
        public String extra;
        public List<String> imgUrlList;
        public List<String> iconUrlList;
    }

    public interface AdListener{
        public void onLoad(List<NativeAdItem> data);
        public void onError(String error);
    }

    public BaseNativeAd(){}

    /**
     * Only records the listener; no request is made here.
     */
    public void load(String adPos, AdListener adListener){
        this.adListener = adListener;
    }

    public void reportNativeAdShow(int adId){

    }

    public void reportNativeAdClick(int adId){}
}

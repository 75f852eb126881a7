/*
 * Fetches native ads from the heytap SDK and hands them to the game as NativeAdItem lists. init
 * creates the SDK ad and starts a load; onAdSuccess only stores the returned batch. A later load
 * call turns that stored batch into items whose adId is their position in it, or reports an error
 * and reloads when nothing is stored. The game then reports shows and clicks by adId, and these
 * are passed to the SDK data objects together with a placeholder View. The first show report of a
 * batch begins loading the next one.
 */
package com.velvabex.oppoad;

import android.app.Activity;
import android.view.View;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.velvabex.admanager.ad.BaseNativeAd;
import com.velvabex.utils.GLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Native ad source. Items loaded by the SDK are kept in loadedList; the batch delivered to the game
 * is kept in currshownList so show and click reports still find it while a new batch loads.
 */
public class OppoNativeAd extends BaseNativeAd implements INativeAdListener {
    private NativeAd mNativeAd;
    private List<INativeAdData> loadedList;
    private List<INativeAdData> currshownList;
    /**
     * Created from the activity in init and passed as the view argument of every onAdShow and
     * onAdClick report.
     */
    private View view;

    @Override
    public void init(Activity activity, String id) {
        if (mActivity != activity) {
            mActivity = activity;
        }
        if (null != mNativeAd) {
            mNativeAd.destroyAd();
            mNativeAd = null;
        }
        this.adPosId = id;
        mNativeAd = new NativeAd(activity, this.adPosId, this);
        view = new View(activity);
        loadAd();
    }

    private void loadAd() {
        GLogger.d("oppo load native ad %s", adPosId);
        status = AdStatus.Loading;
        mNativeAd.loadAd();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (null != mNativeAd) {
            mNativeAd.destroyAd();
            mNativeAd = null;
        }
    }

    @Override
    public void load(String posId, AdListener listener) {
        GLogger.d("oppo load native ad %s", adPosId);
        super.load(posId, listener);
        // load does not wait for the SDK; it uses only what onAdSuccess has already stored, and a
        // null or empty batch counts as failure.
        if (null != loadedList && loadedList.size() > 0) {
            // Both fields now refer to the same list object. reportNativeAdShow compares them by
            // reference to detect the first show of this batch.
            currshownList = loadedList;
            ArrayList<NativeAdItem> list = new ArrayList<>();
            int index = 0;
            for (INativeAdData data : loadedList) {
                NativeAdItem nativeAdItem = new NativeAdItem();
                // adId counts from zero in batch order, so the third item gets 2, which is the
                // index the game passes back to the report methods.
                nativeAdItem.adId = index++;
                nativeAdItem.title = data.getTitle();
                nativeAdItem.desc = data.getDesc();
                nativeAdItem.logoUrl = data.getLogoFile().getUrl();
                nativeAdItem.clickBtnTxt = data.getClickBnText();
                nativeAdItem.extra = data.getExtra();
                nativeAdItem.creativeType = data.getCreativeType();
                nativeAdItem.interactionType = data.getInteractionType();

                ArrayList<String> iconUrlList = new ArrayList<>();
                ArrayList<String> imgUrlList = new ArrayList<>();
                // A null icon or image list from the SDK becomes an empty list, so each item
                // always carries two non-null lists.
                if (data.getIconFiles() != null) {
                    for (INativeAdFile iconFile : data.getIconFiles()) {
                        iconUrlList.add(iconFile.getUrl());
                    }
                }
                if (data.getImgFiles() != null) {
                    for (INativeAdFile imgFile : data.getImgFiles()) {
                        imgUrlList.add(imgFile.getUrl());
                    }
                }
                nativeAdItem.iconUrlList = iconUrlList;
                nativeAdItem.imgUrlList = imgUrlList;
                list.add(nativeAdItem);
            }
            adListener.onLoad(list);
        } else {
            // The error carries an empty message. reset then drops the listener and starts a new
            // load, so a later load call can succeed.
            adListener.onError("");
            reset();
        }
    }

    @Override
    public void reportNativeAdShow(int index) {
        // index must be an adId from the most recent onLoad list, because currshownList holds
        // exactly that batch.
        if (currshownList.get(index) != null) {
            currshownList.get(index).onAdShow(view);
            // The first show of a batch clears loadedList and begins loading the next batch; the
            // shown batch stays in currshownList for later reports.
            if (loadedList == currshownList) reset();
        }
    }

    @Override
    public void reportNativeAdClick(int index) {
        // Unlike show reports, click reports never start a reload.
        if (currshownList.get(index) != null) {
            currshownList.get(index).onAdClick(view);
        }

    }

    @Override
    public void onAdSuccess(List<INativeAdData> list) {
        GLogger.d("oppo native ad on success.");
        // The listener is not notified here; the game receives the batch only through its next
        // load call.
        status = AdStatus.Loaded;
        loadedList = list;
    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        GLogger.d("oppo native ad on fail.");
        // Only a listener that is currently set hears of the failure, and no reload starts here.
        if (null != adListener) adListener.onError("");
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        GLogger.d("oppo native ad on error.");
        if (null != adListener) adListener.onError("");
    }

    private void reset() {
        adListener = null;
        // Clearing loadedList stops a later load call from returning the batch already delivered
        // before the next onAdSuccess arrives.
        loadedList = null;
        status = AdStatus.Default;
        loadAd();
    }
}

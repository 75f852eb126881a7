/*
 * Static methods that each forward a request to AdManager, GameHelper or CustomPlatform. Results
 * go back asynchronously through callJSCallback, which turns a callback name and arguments into a
 * velvabex_android_proxy.callCallback call and hands it to EngineHelper.runJsCode. Delivery
 * therefore follows GameActivity's resume-aware queue. Login and ad results are passed as
 * JSONObjects and arrive as object literals. Ad errors use errorCode 1 with an errorMsg.
 */
package com.velvabex.game;

import com.google.gson.Gson;
import com.velvabex.admanager.AdManager;
import com.velvabex.admanager.ad.BaseFullScreenVideoAd;
import com.velvabex.admanager.ad.BaseNativeAd;
import com.velvabex.admanager.ad.BaseRewardVideoAd;
import com.velvabex.game.helper.GameHelper;
import com.velvabex.utils.CustomSharedPreferences;
import com.velvabex.utils.GLogger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Proxy {
    /**
     * Builds a call like velvabex_android_proxy.callCallback("cb",1,"a",true). Strings are wrapped
     * in quotes without escaping. Other objects are written with toString, so a JSONObject goes in
     * as a JS object literal. Null parameters yield just the name; a null element throws.
     */
    public static void callJSCallback(String callBackFunName, Object[] parameters) {
        // Example: a single JSONObject {"reward":true} with name cb gives
        // callCallback("cb",{"reward":true}). An empty array, as login's second call passes, gives
        // callCallback("cb") just like null.
        StringBuilder pars = new StringBuilder();
        if (parameters != null) {
            for (Object parameter : parameters) {
                pars.append(",");
                if (parameter instanceof String) {
                    pars.append("\"").append(parameter).append("\"");
                } else if (parameter instanceof Number) {
                    pars.append(parameter.toString());
                } else if (parameter instanceof Boolean) {
                    pars.append(((Boolean) parameter) ? "true" : "false");
                } else {
                    pars.append(parameter.toString());
                }
            }
        }
        EngineHelper.runJsCode("velvabex_android_proxy.callCallback(\"" + callBackFunName + "\"" + pars + ")");
    }

    public static void login(String callbackId, String param, String callback) {
        JSONObject res = new JSONObject();
        try {
            // The code field holds the stored DeviceId preference, or an empty string if none was
            // saved, and on JSONException the field is left out.
            res.put("code", CustomSharedPreferences.getInstance(EngineHelper.getGameActivity()).getParam("DeviceId", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // callbackId gets the result first, then callback is called with no arguments.
        callJSCallback(callbackId, new Object[]{res});
        callJSCallback(callback, new Object[]{});
    }

    public static void showFullScreenVideoAd() {
        // The listener is empty, so skip, click and close are not reported back to the script.
        AdManager.getInstance().showFullScreenVideoAd(EngineHelper.getGameActivity(), new BaseFullScreenVideoAd.AdListener() {
            @Override
            public void onSkipped() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose() {

            }
        });
    }

    public static void showRewardVideoAd(String showCb, String callCb) {
        GLogger.d("try to show reward video ad.");
        AdManager.getInstance().showRewardVideoAd(EngineHelper.getGameActivity(), new BaseRewardVideoAd.AdListener() {
            @Override
            public void onLoad() {
            }

            // onShow answers showCb with {"shown":true}. Close and error both answer callCb, told
            // apart by the reward key versus the errorCode and errorMsg keys.
            @Override
            public void onShow() {
                GLogger.d(" GAME reward video onShown.");
                JSONObject res = new JSONObject();
                try {
                    res.put("shown", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Proxy.callJSCallback(showCb, new Object[]{res});
            }

            @Override
            public void onClose(boolean completedViewing) {
                JSONObject res = new JSONObject();
                try {
                    // reward carries the completedViewing flag from the ad SDK, true only for a
                    // finished view.
                    res.put("reward", completedViewing);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Proxy.callJSCallback(callCb, new Object[]{res});
            }

            @Override
            public void onError(String errorMsg) {
                JSONObject res = new JSONObject();
                try {
                    res.put("errorCode", 1);
                    res.put("errorMsg", errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Proxy.callJSCallback(callCb, new Object[]{res});
            }
        });
    }

    public static void loadNativeAd(String loadCallBackName, String callBackName) {
        GLogger.d("try to load native ad.");
        AdManager.getInstance().loadNativeAd(EngineHelper.getGameActivity(), new BaseNativeAd.AdListener() {
            @Override
            public void onLoad(List<BaseNativeAd.NativeAdItem> adItemList) {
                GLogger.d(" GAME native ad onLoad.");
                JSONObject res = new JSONObject();
                try {
                    // adList is stored as Gson's JSON string rather than a nested array, so the
                    // script receives a string it must parse itself.
                    res.put("adList", new Gson().toJson(adItemList));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Proxy.callJSCallback(loadCallBackName, new Object[]{res});
            }

            @Override
            public void onError(String errorMsg) {
                JSONObject res = new JSONObject();
                try {
                    res.put("errorCode", 1);
                    res.put("errorMsg", errorMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Proxy.callJSCallback(callBackName, new Object[]{res});
            }
        });
    }

    public static void reportNativeAdShow(String outerId) {
        // outerId must be a decimal int string, and anything else throws NumberFormatException to
        // the caller.
        AdManager.getInstance().reportNativeAdShow(Integer.parseInt(outerId));
    }

    public static void reportNativeAdClick(String outerId) {
        AdManager.getInstance().reportNativeAdClick(Integer.parseInt(outerId));
    }

    public static void showToast(String data) {
        try {
            // data must be a JSON object with a title. Bad JSON or a missing title is caught, and
            // no toast is shown.
            JSONObject obj = new JSONObject(data);
            String title = obj.getString("title");
            GameHelper.getInstance().showToast(title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void showModal(String title, String content,
                                 String confirmText, String cancelText, String callbackId) {
        // Both values from the modal are forwarded in order as the callback's two arguments.
        GameHelper.getInstance().showModal(title, content, confirmText, cancelText, (confirmed, cancel) -> {
            callJSCallback(callbackId, new Object[]{confirmed, cancel});
        });
    }

    public static void showLoading(String title) {
        GameHelper.getInstance().showLoading(title);
    }

    public static void hideLoading() {
        GameHelper.getInstance().hideLoading();
    }

    public static void vibrateShort() {
        // Short and long vibration differ only in the value handed to GameHelper.vibrate, 15
        // versus 400.
        GameHelper.getInstance().vibrate(15);
    }

    public static void vibrateLong() {
        GameHelper.getInstance().vibrate(400);
    }

    public static void setClipboardData(String content) {
        GameHelper.getInstance().setClipboard(content);
    }

    public static String getClipboardData() {
        return GameHelper.getInstance().getClipboard();
    }

    /**
     * These tracking calls forward their arguments unchanged to CustomPlatform.
     */
    public static void onOceanEngineInit() {
        CustomPlatform.onOceanEngineInit();
    }

    public static void onOceanEngineRegister(String serialId, boolean isDouyin) {
        CustomPlatform.onOceanEngineRegister(serialId, isDouyin);
    }

    public static void onOceanEnginePurchase(String order, boolean isDouyin) {
        CustomPlatform.onOceanEnginePurchase(order, isDouyin);
    }

    /**
     * Both sync getters return GameHelper's strings directly instead of using a callback.
     */
    public static String getSystemInfoSync() {
        return GameHelper.getInstance().getSystemInfo();
    }

    public static String getLaunchOptionsSync() {
        return GameHelper.getInstance().getLaunchOptions();
    }

    public static void jumpLeisureSubject() {
        CustomPlatform.jumpLeisureSubject();
    }

    public static void onKeyDown() {
        // Uses the same GameHelper back handling as the hardware back key in GameActivity.
        GameHelper.getInstance().callGameBack(EngineHelper.getGameActivity());
    }
}

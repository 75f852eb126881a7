/*
 * Hosts the LayaAir game engine full screen, shows a splash while it starts, and forwards
 * lifecycle events, activity results and the back key to the engine and helpers. onCreate stores
 * this activity in JSBridge.mMainActivity, which getActivity and EngineHelper read. It then builds
 * the engine and wires GameHelper's loading dialog, vibration and ad preloading. JS sent from
 * native code goes through addJsCode, which runs it at once while the activity is resumed or
 * queues it, and onResume drains the queue shortly after resume.
 */
package com.velvabex.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.velvabex.admanager.AdManager;
import com.velvabex.game.helper.GameHelper;
import com.velvabex.layalib.LayaProxy;
import com.velvabex.utils.GLogger;
import com.velvabex.utils.LoadingDialog;
import com.velvabex.utils.Utils;
import com.velvabex.utils.model.AdType;

import java.util.LinkedList;
import java.util.Queue;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;

public class GameActivity extends Activity {
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    /**
     * Set once the engine view is installed, and the lifecycle methods forward to mPlugin only
     * when it is true.
     */
    boolean isLoad = false;
    boolean isExit = false;
    /**
     * True between onResume and onPause, and decides whether addJsCode runs code now or queues it.
     */
    private boolean isOnResume = false;
    /**
     * FIFO of JS waiting for the activity to resume, run in insertion order.
     */
    private Queue<String> jsCodes = new LinkedList<>();

    public static SplashDialog mSplashDialog;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar and full screen; both must be set before setContentView in initEngine.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Registered before the engine starts so EngineHelper and getActivity can reach this
        // activity from the first JS call on.
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        initEngine();
        this.initGameHelper();
    }

    public void initEngine() {
        mProxy = new RuntimeProxy(this);
        // The runtime proxy is attached and options are set before game_plugin_init, and the
        // engine view is requested only after init.
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        mPlugin.game_plugin_init(3);
        this.setContentView(mPlugin.game_plugin_get_view());
        isLoad = true;
    }

    public void onActivityResult(int reqCode, int resCode, Intent data) {
        LayaProxy.onActivityResult(this, reqCode, resCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isLoad) {
            mPlugin.game_plugin_onPause();
        }
        isOnResume = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLoad) {
            mPlugin.game_plugin_onResume();
        }
        isOnResume = true;
        // The drain runs 16 ms after resume on the main looper, not inline. The loop does not
        // recheck isOnResume, so queued code still runs if onPause comes first.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            while (jsCodes.size() > 0) {
                executeJsCode(jsCodes.poll());
            }
        }, 16);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isLoad) {
            mPlugin.game_plugin_onDestory();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default back behaviour does not run and
        // GameHelper decides what back does.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GLogger.d("Game activity on key_back pressed.");
            GameHelper.getInstance().callGameBack(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static Activity getActivity() {
        return JSBridge.mMainActivity;
    }

    private void initGameHelper() {
        // Hides the system navigation, links GameHelper's loading UI to this activity's dialog,
        // and starts preloading reward video, full-screen video and native ads.
        Utils.hideNavigation(this);
        loadingDialog = new LoadingDialog(this);
        GameHelper.getInstance().setLoadingItem(new GameHelper.LoadingItem() {
            @Override
            public void show(String msg) {
                showLoading(msg);
            }

            @Override
            public void hide() {
                hideLoading();
            }
        });
        GameHelper.getInstance().setGameVibrator((Vibrator) getSystemService(VIBRATOR_SERVICE));
        AdManager.getInstance().initNextAd(AdType.RewardVideoAd, this);
        AdManager.getInstance().initNextAd(AdType.FullScreenVideoAd, this);
        AdManager.getInstance().initNextAd(AdType.NativeAd, this);
    }

    public void showLoading(String title) {
        // The dialog is shown only when hidden, so repeated calls just update the text, which is
        // set every time.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        loadingDialog.setTextContent(title);
    }

    public void hideLoading() {
        loadingDialog.hide();
    }

    private void executeJsCode(String code) {
        Log.v("LayaBox:runJS=", code);
        LayaProxy.RunJS(code);
    }

    /**
     * Example: while paused, A and B are queued. After resume, C arrives while the queue still
     * holds A and B, so C waits behind them and all three run as A, B, C when the delayed drain
     * fires. Code runs at once only when the queue is empty and the activity is resumed.
     */
    public void addJsCode(String code) {
        // Queue the code while paused or while earlier code is still pending
        if (jsCodes.size() > 0 || !isOnResume) {
            jsCodes.offer(code);
        } else {
            executeJsCode(code);
        }
    }
}

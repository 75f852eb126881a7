/*
 * Robolectric tests of the ad flow; each starts the game with Start.launch, so the ad SDKs are set
 * up before a test runs. The tests drive the game-facing Proxy calls, then check the JS strings
 * the game receives through Start.js and the ad code's log lines through Start.log. They also call
 * the SDK's platform listener directly to fake load failures and landing-page events.
 */
package com.velvabex.admanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.velvabex.admanager.ad.BaseFullScreenVideoAd;
import com.velvabex.admanager.ad.BaseRewardVideoAd;
import com.velvabex.game.GameActivity;
import com.velvabex.game.Proxy;
import com.velvabex.game.Start;
import com.velvabex.utils.GlobalGameConfig;
import com.velvabex.utils.model.AdPlatform;
import com.velvabex.utils.model.AdType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private GameActivity game;

    @Before
    public void start() {
        game = Start.launch().get();
    }

    /**
     * Collects position ids from log lines of one preload kind by taking the last space-separated
     * word; a line starting "oppo preload reward" and ending in "reward-pos-2" adds reward-pos-2.
     */
    private static List<String> preloads(String kind) {
        List<String> positions = new ArrayList<>();
        for (String line : Start.log("GLogger")) {
            if (line.startsWith("oppo preload " + kind)) positions.add(line.substring(line.lastIndexOf(' ') + 1));
        }
        return positions;
    }

    /**
     * Casts the SDK's reward ad field to the platform listener interface, so tests can fire
     * failures and landing-page events by hand.
     */
    private static IRewardVideoAdListener rewardAdOnSdk() {
        return (IRewardVideoAdListener) AdManager.getInstance().getAdSdk(AdPlatform.Oppo).mRewardVideoAd;
    }

    @Test
    public void rewardVideoTellsTheGameItShowedAndRewarded() {
        Proxy.showRewardVideoAd("onShown", "onDone");
        Start.idle();

        assertEquals(List.of("velvabex_android_proxy.callCallback(\"onShown\",{\"shown\":true})",
                "velvabex_android_proxy.callCallback(\"onDone\",{\"reward\":true})"), Start.js());

        // The player opens the landing page and comes back while the video still plays.
        Proxy.showRewardVideoAd("onShown2", "onDone2");
        // Runs a single queued task, so the second show is under way when the landing page opens
        // and closes.
        shadowOf(Looper.getMainLooper()).runOneTask();
        rewardAdOnSdk().onLandingPageOpen();
        rewardAdOnSdk().onLandingPageClose();
        Start.idle();
        // subList(2, 4) skips the two calls from the first show; leaving the landing page must
        // neither end the video early nor lose the reward.
        assertEquals(List.of("velvabex_android_proxy.callCallback(\"onShown2\",{\"shown\":true})",
                "velvabex_android_proxy.callCallback(\"onDone2\",{\"reward\":true})"), Start.js().subList(2, 4));
    }

    @Test
    public void rewardVideoShownAfterAFailedLoadLoadsAgainAndPlays() {
        // The load started by this initNextAd runs while noFill is set. Clearing it before the
        // show lets the test check that showing loads again and plays.
        RewardVideoAd.noFill = "no fill";
        AdManager.getInstance().initNextAd(AdType.RewardVideoAd, game);
        Start.idle();
        RewardVideoAd.noFill = null;

        Proxy.showRewardVideoAd("onShown", "onDone");
        Start.idle();
        assertEquals(List.of("velvabex_android_proxy.callCallback(\"onShown\",{\"shown\":true})",
                "velvabex_android_proxy.callCallback(\"onDone\",{\"reward\":true})"), Start.js());
    }

    @Test
    public void rewardVideoFailureReachesTheCallCallback() {
        AdManager.getInstance().initNextAd(AdType.RewardVideoAd, game);
        // The failure arrives after the show was asked for, so the game gets only the done
        // callback with errorCode 1 and an empty message, and no shown callback.
        Proxy.showRewardVideoAd("onShown", "onDone");
        rewardAdOnSdk().onAdFailed(1003, "no fill");
        Start.idle();

        assertEquals(List.of("velvabex_android_proxy.callCallback(\"onDone\",{\"errorCode\":1,\"errorMsg\":\"\"})"), Start.js());
    }

    @Test
    public void fullScreenVideoShowsClosesAndLoadsTheNextOne() {
        Proxy.showFullScreenVideoAd();
        Start.idle();

        // The same position is preloaded twice, at launch and after the video closes, and each
        // preload is followed by a ready log line.
        assertEquals(List.of("fullscreen-pos-1", "fullscreen-pos-1"), preloads("interstitial"));
        assertEquals(2, Start.log("GLogger").stream().filter(l -> l.endsWith("is ready to show.")).count());
    }

    @Test
    public void nativeAdListReachesTheGameAndReportsReachTheItem() {
        Proxy.loadNativeAd("onLoad", "onError");
        String loaded = Start.js().get(0);
        assertTrue(loaded, loaded.startsWith("velvabex_android_proxy.callCallback(\"onLoad\",{\"adList\":"));
        // The ad list travels as a JSON string inside the callback argument, hence the escaped
        // quotes; adId 2 belongs to the ad titled native-pos-1-2.
        assertTrue(loaded, loaded.contains("\\\"title\\\":\\\"Ad native-pos-1-2\\\""));
        assertTrue(loaded, loaded.contains("\\\"adId\\\":2"));

        Proxy.reportNativeAdShow("2");
        Proxy.reportNativeAdClick("2");
        assertEquals(List.of("native ad native-pos-1-2 shown", "native ad native-pos-1-2 clicked"), Start.log("MobAdStandIn").subList(1, 3));

        Proxy.reportNativeAdShow("1");
        assertEquals("native ad native-pos-1-1 shown", Start.log("MobAdStandIn").get(3));

        Proxy.loadNativeAd("onLoad", "onError");
        assertEquals("velvabex_android_proxy.callCallback(\"onError\",{\"errorCode\":1,\"errorMsg\":\"\"})", Start.js().get(1));

        // A fresh rotation has no slot picked until its first initNextAd.
        AdManager.getInstance().init(game.getApplication());
        Proxy.loadNativeAd("onLoad", "onError");
        assertEquals(Start.js().get(1), Start.js().get(2));
    }

    @Test
    public void rotationFollowsTheConfigAndWrapsOnFailures() {
        // Each no-fill failure moves to the next slot and preloads at once: launch used
        // reward-pos-1, then reward-pos-2, then it wraps back to reward-pos-1.
        rewardAdOnSdk().onAdFailed(1003, "no fill");
        rewardAdOnSdk().onAdFailed(1003, "no fill");
        assertEquals(List.of("reward-pos-1", "reward-pos-2", "reward-pos-1"), preloads("reward"));

        rewardAdOnSdk().onAdFailed(5000, "server error");
        // A server error waits for the configured retry interval. One millisecond short of it
        // nothing new is preloaded; at the full interval the next slot, reward-pos-2, loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GlobalGameConfig.getAdRetryInterval() - 1));
        assertEquals(3, preloads("reward").size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("reward-pos-1", "reward-pos-2", "reward-pos-1", "reward-pos-2"), preloads("reward"));
    }

    @Test
    public void showIsRefusedForAnotherActivityOrPosition() {
        List<String> heard = new ArrayList<>();
        BaseRewardVideoAd.AdListener reward = new BaseRewardVideoAd.AdListener() {
            @Override public void onLoad() {}
            @Override public void onShow() { heard.add("show"); }
            @Override public void onClose(boolean completedViewing) { heard.add("close"); }
            @Override public void onError(String error) { heard.add(error); }
        };
        BaseFullScreenVideoAd.AdListener fullScreen = new BaseFullScreenVideoAd.AdListener() {
            @Override public void onSkipped() {}
            @Override public void onClick() {}
            @Override public void onClose() { heard.add("full screen closed"); }
        };
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();

        AdManager.getInstance().showRewardVideoAd(other, reward);
        // Asks the SDK directly for reward-pos-2 while its ad sits on another position, which it
        // refuses as a different position.
        AdManager.getInstance().getAdSdk(AdPlatform.Oppo).showRewardVideoAd(game, "reward-pos-2", reward);
        AdManager.getInstance().showFullScreenVideoAd(other, fullScreen);
        Start.idle();

        // Reward refusals arrive as onError messages, while the full-screen refusal arrives as
        // onClose, the only end signal that listener has.
        assertEquals(List.of("oppo reward video ad show error : show activity is not init activity.",
                "oppo reward video ad show error : ad pos id is different.", "full screen closed"), heard);
    }
}

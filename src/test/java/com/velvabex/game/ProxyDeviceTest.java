/*
 * Robolectric tests of the device and UI services the game reaches through Proxy. They check the
 * callbacks sent back to the game, the dialogs and toasts shown, the system services used, and the
 * JSON strings returned. Each test launches the game first. It then reads what the game received
 * from Start.js, or what Android's shadows recorded.
 */
package com.velvabex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.TextView;

import com.velvabex.admanager.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProxyDeviceTest {
    private GameActivity game;

    @Before
    public void start() {
        game = Start.launch().get();
    }

    /**
     * Reads a text view inside a dialog, for checking titles and button labels.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void loginAnswersWithTheStoredDeviceIdThenCallsBack() {
        // The id MainActivity stores under DeviceId in game_preferences is what login hands the
        // game as its code.
        String deviceId = game.getSharedPreferences("game_preferences", Context.MODE_PRIVATE).getString("DeviceId", null);
        Proxy.login("onCode", "{}", "onDone");
        // The code callback comes first, then the done callback with no argument.
        assertEquals(List.of("velvabex_android_proxy.callCallback(\"onCode\",{\"code\":\"" + deviceId + "\"})",
                "velvabex_android_proxy.callCallback(\"onDone\")"), Start.js());
    }

    @Test
    public void toastShowsTheTitleOnlyForTitleJson() {
        // A title that is not JSON shows no toast at all; only the title field of a JSON object is
        // shown.
        Proxy.showToast("not json");
        Start.idle();
        assertEquals(0, ShadowToast.shownToastCount());

        Proxy.showToast("{\"title\":\"Saved\"}");
        Start.idle();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void modalShowsItsTextsAndAnswersConfirmOrCancel() {
        Proxy.showModal("Quit?", "Progress is kept.", "Yes", "No", "onModal");
        Start.idle();
        Dialog modal = ShadowDialog.getLatestDialog();
        assertEquals(List.of("Quit?", "Progress is kept.", "Yes", "No"), List.of(text(modal, R.id.dialog_title),
                text(modal, R.id.dialog_content), text(modal, R.id.dialog_confirm), text(modal, R.id.dialog_cancel)));
        // Confirm dismisses the modal and answers (true, false); the later cancel answers (false,
        // true).
        modal.findViewById(R.id.dialog_confirm).performClick();
        assertFalse(modal.isShowing());

        Proxy.showModal("Quit?", "Progress is kept.", "Yes", "No", "onModal");
        Start.idle();
        modal = ShadowDialog.getLatestDialog();
        modal.findViewById(R.id.dialog_cancel).performClick();
        assertFalse(modal.isShowing());

        assertEquals(List.of("velvabex_android_proxy.callCallback(\"onModal\",true,false)",
                "velvabex_android_proxy.callCallback(\"onModal\",false,true)"), Start.js());
    }

    @Test
    public void loadingShowsOnceWithTheLatestTitleAndHides() {
        Proxy.showLoading("Loading");
        Start.idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading", text(loading, R.id.text));

        Proxy.showLoading("Almost there");
        Start.idle();
        // The second show reuses the same dialog and only swaps its text.
        assertEquals(loading, ShadowDialog.getLatestDialog());
        assertEquals("Almost there", text(loading, R.id.text));

        Proxy.hideLoading();
        Start.idle();
        assertFalse(loading.isShowing());
    }

    @Test
    public void vibrationsLastShortAndLong() {
        Vibrator vibrator = (Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE);
        Proxy.vibrateShort();
        // Short and long vibrations last 15 ms and 400 ms, as the vibrator shadow records them.
        assertEquals(15, shadowOf(vibrator).getMilliseconds());
        Proxy.vibrateLong();
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void clipboardRoundTripsThroughTheSystemClipboard() {
        Proxy.setClipboardData("invite-42");
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text lands on the system clipboard and reads back through Proxy unchanged.
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("invite-42", Proxy.getClipboardData());
    }

    @Test
    public void systemInfoDescribesTheDevice() throws Exception {
        JSONObject info = new JSONObject(Proxy.getSystemInfoSync());
        assertEquals("android", info.getString("platform"));
        assertEquals(game.getResources().getDisplayMetrics().widthPixels, info.getInt("screenWidth"));
        assertEquals(game.getResources().getDisplayMetrics().heightPixels, info.getInt("screenHeight"));
        // pixelRatio is the display density, compared within 0.001 because a float density travels
        // as a JSON number.
        assertEquals(game.getResources().getDisplayMetrics().density, info.getDouble("pixelRatio"), 0.001);
        assertTrue(info.getString("system").startsWith("Android "));
        assertTrue(info.has("brand") && info.has("model"));
    }

    @Test
    public void launchOptionsHoldTheStartingIntentsExtras() throws Exception {
        Intent intent = new Intent(game, GameActivity.class).putExtra("scene", "1001").putExtra("level", 3);
        // Starting a new game activity with extras makes it the activity the query is read from.
        Robolectric.buildActivity(GameActivity.class, intent).setup();

        JSONObject query = new JSONObject(Proxy.getLaunchOptionsSync()).getJSONObject("query");
        assertEquals("1001", query.getString("scene"));
        // Extras keep their types: the string "1001" and the int 3.
        assertEquals(3, query.getInt("level"));
    }

    @Test
    public void leisurePageRequestReachesTheGameCenter() {
        Proxy.jumpLeisureSubject();
        // The game center log's second line, after its init, records the jump.
        assertEquals("jump to leisure page", Start.log("GameCenterStandIn").get(1));
    }
}

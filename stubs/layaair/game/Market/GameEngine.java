// Stand-in for the Laya game engine (engine and renderer are not rebuilt here): it keeps its
// options and lifecycle state and shows one plain view in a solid colour; it runs no game.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private enum State {Created, Running, Paused, Destroyed}

    private final Context context;
    private final Map<String, String> options = new LinkedHashMap<>();
    private IPluginRuntimeProxy runtimeProxy;
    private View view;
    private State state = State.Created;

    public GameEngine(Context context) {
        this.context = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        runtimeProxy = proxy;
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        options.put(key, value);
    }

    @Override
    public void game_plugin_init(int threadMode) {
        view = new View(context);
        view.setBackgroundColor(Color.rgb(0x20, 0x40, 0x80));
        state = State.Running;
        Log.i("LayaEngine", "init " + options + " threadMode " + threadMode);
    }

    @Override
    public View game_plugin_get_view() {
        return view;
    }

    @Override
    public void game_plugin_onPause() {
        if (state == State.Running) state = State.Paused;
    }

    @Override
    public void game_plugin_onResume() {
        if (state == State.Paused) state = State.Running;
    }

    @Override
    public void game_plugin_onDestory() {
        state = State.Destroyed;
    }
}

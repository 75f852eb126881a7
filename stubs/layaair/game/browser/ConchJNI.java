// Stand-in for the Laya engine's JS entry (the engine is not rebuilt here): it takes the script
// and runs no JS.
package layaair.game.browser;

public class ConchJNI {
    public static void RunJS(String script) {
    }
}

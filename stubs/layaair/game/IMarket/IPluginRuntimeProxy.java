// Stand-in for the Laya engine's runtime proxy type (the engine is not rebuilt here): the host
// hands one to the engine; this stand-in engine asks nothing of it.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}

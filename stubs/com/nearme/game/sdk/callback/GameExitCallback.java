// Stand-in for the Oppo game-center SDK (the game-center service is not rebuilt here): told when
// the player has confirmed leaving the game.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}

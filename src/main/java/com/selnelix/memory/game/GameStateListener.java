/*
 * Receives MemoryBoard turn outcomes: a matched or missed pair, or a won game.
 */
package com.selnelix.memory.game;

public interface GameStateListener
{
	public void onGameWon();
	public void onTurnEnded(boolean correct);
}

/*
 * Receives the two result ids a card reports once its flip finishes.
 */
package com.selnelix.memory.view;

public interface MemoryCardListener {

	public void onPairResult(int idFirst, int idSecond);
}

package com.selnelix.flashcard;

/** Identifiers for raw files. */
public final class RawResources {
	/**
	 * Identifiers for the raw sound files, which must match the generated resource table.
	 */
	public static final int correct = 2131034212;
	public static final int sound_silence = 2131034213;
}

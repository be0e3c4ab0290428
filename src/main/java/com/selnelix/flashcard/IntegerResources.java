package com.selnelix.flashcard;

/** Identifiers for integer resources. */
public final class IntegerResources {
	/**
	 * Must match the generated integer resource id; it is used to look up the number of
	 * flashcards.
	 */
	public static final int flashcard_count = 2131361792;
}

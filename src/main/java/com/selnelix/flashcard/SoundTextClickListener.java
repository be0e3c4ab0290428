package com.selnelix.flashcard;

import android.view.View;

/** Event handler for when a soundtrack associated with the text of a flashcard is clicked. */
class SoundTextClickListener implements View.OnClickListener {
	final FlashcardFragment fragment;
	/**
	 * Used only when the card has no voice resource.
	 */
	private final int rawResId;
	
	/** Initializes the listener. */
	SoundTextClickListener(FlashcardFragment flashcardFragment, int rawResourceId) {
		fragment = flashcardFragment;
		rawResId = rawResourceId;
	}
	
	/** Called when the user clicks the text. If sound is enabled plays the media associated with the text. */
	@Override
	public void onClick(View view) {
		if (fragment.soundEnabled) {
			fragment.playSound(rawResId);
		}
	}
}

package com.selnelix.flashcard;

import android.view.View;

/** Event handler for when a soundtrack associated with the image of a flashcard is clicked. */
class SoundImageClickListener implements View.OnClickListener {
	final FlashcardFragment fragment;
	/**
	 * The raw resource to play when the image is clicked.
	 */
	private final int rawResId;
	
	/** Initializes the listener. */
	SoundImageClickListener(FlashcardFragment flashcardFragment, int rawResourceId) {
		fragment = flashcardFragment;
		rawResId = rawResourceId;
	}
	
	/** Called when the user clicks the image. If sound is enabled plays the media associated with the image. */
	@Override
	public void onClick(View view) {
		if (fragment.soundEnabled) {
			fragment.playSound(rawResId);
		}
	}
}

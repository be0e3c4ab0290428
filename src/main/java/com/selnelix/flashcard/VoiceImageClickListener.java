package com.selnelix.flashcard;

import android.view.View;

/** Event handler for when a voice track associated with the image of a flashcard is clicked. */
class VoiceImageClickListener implements View.OnClickListener {
	final FlashcardFragment fragment;
	/**
	 * The raw resource played on click; only used when the card has no sound.
	 */
	private final int rawResId;
	
	/** Initializes the listener. */
	VoiceImageClickListener(FlashcardFragment flashcardFragment, int rawResourceId) {
		fragment = flashcardFragment;
		rawResId = rawResourceId;
	}
	
	/** Called when the user clicks the image. If voice is enabled plays the media associated with the image. */
	@Override
	public void onClick(View view) {
		if (fragment.voiceEnabled) {
			fragment.playSound(rawResId);
		}
	}
}

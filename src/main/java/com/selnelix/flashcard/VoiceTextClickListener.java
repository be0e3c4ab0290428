package com.selnelix.flashcard;

import android.view.View;

/** Event handler for when the text associated with a flashcard is clicked. */
class VoiceTextClickListener implements View.OnClickListener {
	final FlashcardFragment fragment;
	/**
	 * The card's voice resource, played when the text is clicked.
	 */
	private final int rawResId;
	
	/** Initializes the listener. */
	VoiceTextClickListener(FlashcardFragment flashcardFragment, int rawResourceId) {
		fragment = flashcardFragment;
		rawResId = rawResourceId;
	}
	
	/** Called when the user clicks the text. If voice is enabled plays the media associated with the text. */
	@Override
	public void onClick(View view) {
		if (fragment.voiceEnabled) {
			fragment.playSound(rawResId);
		}
	}
}

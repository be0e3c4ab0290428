package com.selnelix.flashcard;

import android.view.View;

/** Event handler for when the upgrade view is clicked. */
class OpenFullVersionListener implements View.OnClickListener {
	/**
	 * Keeps a reference to the fragment whose store link is opened.
	 */
	final FlashcardFragment fragment;
	
	/** Initializes the listener. */
	OpenFullVersionListener(FlashcardFragment flashcardFragment) {
		fragment = flashcardFragment;
	}
	
	/** Called when the user clicks the upgrade view. Opens the full version store page. */
	@Override
	public void onClick(View view) {
		fragment.openFullVersionStore();
	}
}

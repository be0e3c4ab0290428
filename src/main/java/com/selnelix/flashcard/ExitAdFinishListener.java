package com.selnelix.flashcard;

import android.view.View;

/** Event handler for when the finish button is clicked. */
class ExitAdFinishListener implements android.view.View.OnClickListener {
	final ExitAdActivity activity;
	
	/** Initializes the action handler. */
	ExitAdFinishListener(ExitAdActivity exitAdActivity) {
		activity = exitAdActivity;
	}
	
	/** Handles the onClick event from the finish button. */
	@Override
	public void onClick(View v) {
		// Closes the exit ad screen without opening the store.
		activity.finish();
	}
}

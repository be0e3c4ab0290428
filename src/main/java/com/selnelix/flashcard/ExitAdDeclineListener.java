package com.selnelix.flashcard;

import android.view.View;

/** Click handler that calls openStore(false) on the exit ad activity. */
class ExitAdDeclineListener implements android.view.View.OnClickListener {
	final ExitAdActivity activity;
	
	/** Initializes the action handler. */
	ExitAdDeclineListener(ExitAdActivity exitAdActivity) {
		activity = exitAdActivity;
	}
	
	/** Handles the onClick event. */
	@Override
	public void onClick(View v) {
		// false is passed to openStore for a decline.
		activity.openStore(false);
	}
}

package com.selnelix.flashcard;

import android.view.View;

/** Click handler that calls openStore(true) on the exit ad activity. */
class ExitAdAcceptListener implements android.view.View.OnClickListener {
	final ExitAdActivity activity;
	
	/** Initializes the action handler. */
	ExitAdAcceptListener(ExitAdActivity exitAdActivity) {
		activity = exitAdActivity;
	}
	
	/** Handles the onClick event. */
	@Override
	public void onClick(View v) {
		// true is passed to openStore for an accept.
		activity.openStore(true);
	}
}

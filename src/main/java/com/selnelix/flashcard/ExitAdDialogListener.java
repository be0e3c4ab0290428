package com.selnelix.flashcard;

import android.content.DialogInterface;

/** Event handler for when the exit ad dialog is dismissed. */
class ExitAdDialogListener implements DialogInterface.OnClickListener {
	final ExitAdActivity activity;
	
	/** Initializes the action handler. */
	ExitAdDialogListener(ExitAdActivity exitAdActivity) {
		activity = exitAdActivity;
	}
	
	/** Handles the onClick event from the exit ad message dialog box. */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button in the exit ad dialog finishes the activity.
		activity.finish();
	}
}

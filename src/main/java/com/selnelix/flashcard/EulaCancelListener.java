package com.selnelix.flashcard;

import android.content.DialogInterface;

/** Event handler for when the EULA is declined. */
class EulaCancelListener implements DialogInterface.OnClickListener {
	final EulaChecker eulaChecker;
	
	/** Initializes the listener. */
	EulaCancelListener(EulaChecker checker) {
		eulaChecker = checker;
	}
		
	/** Raised when the user clicks cancel in the eula agreement. Shuts down the activity. */
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		// Declining finishes the menu activity; nothing is stored, so the eula is shown again on
		// the next launch.
		eulaChecker.menuActivity.finish();					    
	}
}

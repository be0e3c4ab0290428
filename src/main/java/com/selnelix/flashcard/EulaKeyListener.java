package com.selnelix.flashcard;

import android.content.DialogInterface;
import android.view.KeyEvent;

/** Event handler for key presses while the EULA dialog is shown. */
class EulaKeyListener implements DialogInterface.OnKeyListener {
	final EulaChecker eulaChecker;
	
	/** Initializes the listener. */
	EulaKeyListener(EulaChecker checker) {
		eulaChecker = checker;
	}
		
	/** Raised when the user presses a key when the eula is displayed.
	 * Every key except home is consumed, so e.g. the back button does not dismiss the eula. */
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Returning true consumes the key; only home passes through.
		if (keyCode == KeyEvent.KEYCODE_HOME)
			return false;
		else
			return true;
	}
}

package com.selnelix.flashcard;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/** Event handler for when the EULA is accepted. */
class EulaAcceptListener implements DialogInterface.OnClickListener {
	final EulaChecker eulaChecker;
	private final SharedPreferences preferences;
	private final String eulaKey;
	
	/** Initializes the listener. */
	EulaAcceptListener(EulaChecker checker, SharedPreferences prefs, String key) {
		eulaChecker = checker;
		preferences = prefs;
		eulaKey = key;
	}
		
	/** Raised when the user clicks OK in the eula agreement. Adds the appropriate flag in preferences. */
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		// Tracking starts only after the user accepts.
		eulaChecker.menuActivity.startTracking();
		
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(eulaKey, true);
		// commit writes synchronously, so the flag is stored before the dialog goes away and a
		// restart will not show it again.
		editor.commit();
		dialog.dismiss();					    
	}
}

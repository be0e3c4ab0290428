/*
 * Handles the rate prompt's negative button: it stores PREF_RATE_APP_SHOWN as true so later
 * launches skip the prompt, then dismisses the dialog.
 */
package com.selnelix.flashcard;

import android.content.DialogInterface;

class RateLaterListener implements DialogInterface.OnClickListener {
	final MenuActivity activity;

	RateLaterListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.prefs != null) {
			activity.prefs.edit().putBoolean(MenuActivity.PREF_RATE_APP_SHOWN, true).commit();
		}
		dialog.dismiss();
	}
}

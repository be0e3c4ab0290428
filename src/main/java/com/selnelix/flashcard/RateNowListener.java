/*
 * Handles the rate prompt's positive button: it marks PREF_RATE_APP_SHOWN true so later launches
 * skip the prompt, then opens this app's own store listing through MenuActivity.openStoreListing.
 */
package com.selnelix.flashcard;

import android.content.DialogInterface;

class RateNowListener implements DialogInterface.OnClickListener {
	final MenuActivity activity;

	RateNowListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.prefs != null) {
			activity.prefs.edit().putBoolean(MenuActivity.PREF_RATE_APP_SHOWN, true).commit();
		}
		String packageName = activity.getApplicationContext().getPackageName();
		activity.openStoreListing(packageName);
	}
}

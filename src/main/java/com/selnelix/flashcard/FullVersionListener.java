/*
 * Forwards a view click to MenuActivity.openFullVersion; every demo menu sets it on its
 * full-version button.
 */
package com.selnelix.flashcard;

import android.view.View;

class FullVersionListener implements View.OnClickListener {
	final MenuActivity activity;

	FullVersionListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openFullVersion();
	}
}

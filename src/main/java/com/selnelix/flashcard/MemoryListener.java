/*
 * Forwards a click to MenuActivity.openMemory; the full-version menu with both modes uses it.
 */
package com.selnelix.flashcard;

import android.view.View;

class MemoryListener implements View.OnClickListener {
	final MenuActivity activity;

	MemoryListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMemory();
	}
}

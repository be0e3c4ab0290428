/*
 * Forwards a view click to MenuActivity.openMemory; the full-version menu attaches it when memory
 * is the only mode.
 */
package com.selnelix.flashcard;

import android.view.View;

class FullMenuMemoryStartListener implements View.OnClickListener {
	final MenuActivity activity;

	FullMenuMemoryStartListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMemory();
	}
}

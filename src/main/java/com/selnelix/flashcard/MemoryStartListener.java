/*
 * Forwards a click to MenuActivity.openMemory; the demo menu uses it on its start button when
 * memory is the only mode.
 */
package com.selnelix.flashcard;

import android.view.View;

class MemoryStartListener implements View.OnClickListener {
	final MenuActivity activity;

	MemoryStartListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMemory();
	}
}

/*
 * Forwards a click to MenuActivity.openMemory; used for the memory button of the demo menu that
 * offers both modes.
 */
package com.selnelix.flashcard;

import android.view.View;

class MemoryClickListener implements View.OnClickListener  {
	final MenuActivity activity;

	MemoryClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMemory();
	}
}

package com.selnelix.flashcard;

import android.view.View;

/**
 * Start button in the full menu when memory is included without flashcards.
 */
class DemoMemoryStartListener implements View.OnClickListener {
	final MenuActivity activity;

	DemoMemoryStartListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openMemory();
	}
}

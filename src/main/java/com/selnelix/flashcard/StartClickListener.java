/*
 * Forwards a click to MenuActivity.openFlashcards; the demo menu's start button uses it when
 * memory is excluded.
 */
package com.selnelix.flashcard;

import android.view.View;

class StartClickListener implements View.OnClickListener {
	final MenuActivity activity;

	StartClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openFlashcards();
	}
}

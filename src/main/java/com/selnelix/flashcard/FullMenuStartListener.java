/*
 * Forwards a view click to MenuActivity.openFlashcards; the full-version menu uses it when memory
 * is not included.
 */
package com.selnelix.flashcard;

import android.view.View;

class FullMenuStartListener implements View.OnClickListener {
	final MenuActivity activity;

	FullMenuStartListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openFlashcards();
	}
}

/*
 * Click listener that opens the flashcard screen through MenuActivity.openFlashcards on any tap of
 * its view.
 */
package com.selnelix.flashcard;

import android.view.View;

class FlashcardClickListener implements View.OnClickListener {
	final MenuActivity activity;

	FlashcardClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openFlashcards();
	}
}

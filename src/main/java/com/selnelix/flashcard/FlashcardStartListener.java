package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for the start button of the demo menu with both games: Opens the Flashcards
 */
class FlashcardStartListener implements View.OnClickListener {

    final MenuActivity activity;

    /**
     * Keeps the menu activity so a click can forward to it.
     */
    FlashcardStartListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Same target as the full menu's start button; the clicked view is ignored.
        activity.openFlashcards();
    }
}

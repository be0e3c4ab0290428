package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for Menu Button One: Opens the Flashcards
 */
class MenuButtonOneListener implements View.OnClickListener {

    final MenuActivity activity;

    /**
     * Keeps the menu activity so a click can forward to it.
     */
    MenuButtonOneListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.openFlashcards();
    }
}

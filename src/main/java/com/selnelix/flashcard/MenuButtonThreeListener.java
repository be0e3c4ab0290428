package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for MenuButtonThree: Opens the settings
 */
class MenuButtonThreeListener implements View.OnClickListener {

    final MenuActivity activity;

    /**
     * Keeps the menu activity so a click can forward to it.
     */
    MenuButtonThreeListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.openSettings();
    }
}

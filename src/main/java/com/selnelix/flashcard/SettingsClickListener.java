package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for the settings button: Opens the settings
 */
class SettingsClickListener implements View.OnClickListener {

    final MenuActivity activity;

    /**
     * Keeps the menu activity so a click can forward to it.
     */
    SettingsClickListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Forwards to the activity; the clicked view is not used.
        activity.openSettings();
    }
}

package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for MenuButtonTwo: Opens the more apps screen
 */
class MenuButtonTwoListener implements View.OnClickListener {

    final MenuActivity activity;

    /**
     * Keeps the menu activity so a click can forward to it.
     */
    MenuButtonTwoListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.openMoreApps();
    }
}

package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for MenuButtonFour: Opens Facebook
 */
class MenuButtonFourListener implements View.OnClickListener {

    final MenuActivity activity;

    /**
     * Keeps the menu activity so a click can forward to it.
     */
    MenuButtonFourListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.openFacebook();
    }
}

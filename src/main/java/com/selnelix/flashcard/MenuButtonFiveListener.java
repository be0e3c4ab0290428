package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for Menu Button Five: Sends feedback.
 */
class MenuButtonFiveListener implements View.OnClickListener {

    final MenuActivity activity;

    /**
     * Keeps the menu activity so a click can forward to it.
     */
    MenuButtonFiveListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.sendFeedback();
    }
}

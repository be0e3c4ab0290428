package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for the more apps and developer buttons: Opens the more apps screen
 */
class MoreAppsClickListener implements View.OnClickListener {

    final MenuActivity activity;

    /**
     * Keeps the menu activity so a click can forward to it.
     */
    MoreAppsClickListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // One listener serves both the more apps and developer buttons, since the view is ignored.
        activity.openMoreApps();
    }
}

/*
 * Click listener that forwards each tap to openFacebook on the MenuActivity given at construction;
 * it keeps no other state.
 */
package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for the Facebook button: Opens Facebook
 */
class FacebookClickListener implements View.OnClickListener {

    final MenuActivity activity;

    FacebookClickListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.openFacebook();
    }
}

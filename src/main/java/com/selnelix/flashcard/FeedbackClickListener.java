/*
 * Click listener that forwards each tap to sendFeedback on the MenuActivity given at construction;
 * it keeps no other state.
 */
package com.selnelix.flashcard;

import android.view.View;

/**
 * Listener for the feedback button: Sends feedback.
 */
class FeedbackClickListener implements View.OnClickListener {

    final MenuActivity activity;

    FeedbackClickListener(final MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.sendFeedback();
    }
}

/*
 * Answers yes in the play-again dialog by calling setupBoard, which reshuffles the board and
 * rebinds the card views.
 */
package com.selnelix.memory;

import android.content.DialogInterface;

class ReplayYesListener implements DialogInterface.OnClickListener {
    final MemoryActivity activity;

    ReplayYesListener(final MemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.setupBoard();
    }
}

/*
 * Answers no in the play-again dialog by finishing the MemoryActivity, which closes the game
 * screen.
 */
package com.selnelix.memory;

import android.content.DialogInterface;

class ReplayNoListener implements DialogInterface.OnClickListener {
    final MemoryActivity activity;

    ReplayNoListener(final MemoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        activity.finish();
    }
}

/*
 * Starts the memory game with layout code 1, which MemoryActivity shows as a 4x2 card grid.
 */
package com.selnelix.memory;

import android.view.View;

class SelectLayout4x2Listener implements View.OnClickListener {
    final SelectActivity activity;

    SelectLayout4x2Listener(final SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.startMemoryGame(1);
    }
}

/*
 * Starts the memory game with layout code 2, which MemoryActivity shows as a 4x3 card grid.
 */
package com.selnelix.memory;

import android.view.View;

class SelectLayout4x3Listener implements View.OnClickListener {
    final SelectActivity activity;

    SelectLayout4x3Listener(final SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.startMemoryGame(2);
    }
}

/*
 * Starts the memory game with layout code 3, which MemoryActivity shows as a 4x4 card grid.
 */
package com.selnelix.memory;

import android.view.View;

class SelectLayout4x4Listener implements View.OnClickListener {
    final SelectActivity activity;

    SelectLayout4x4Listener(final SelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.startMemoryGame(3);
    }
}

/*
 * Handles a tap on one card view: unless that cell is already the board's pending first pick, it
 * disables every card and flips the tapped one.
 */
package com.selnelix.memory;

import android.view.View;

import com.selnelix.memory.view.MemoryCardView;

class MemoryCardClickListener implements View.OnClickListener {

    final MemoryActivity activity;

    private final int row;

    private final int column;

    private final MemoryCardView card;

    MemoryCardClickListener(final MemoryActivity activity, final int row, final int column, final MemoryCardView card) {

        this.activity = activity;
        this.row = row;
        this.column = column;
        this.card = card;
    }

    @Override
    public void onClick(final View v) {
        synchronized (this) {
            // A second tap on the same card is ignored, so a card cannot pair with itself.
            if (!activity.board.isFirstPick(row, column)) {
                activity.disableAllCards();
                card.flip();
            }
        }
    }
}

/*
 * Runs one memory game screen. onCreate picks a 4x2, 4x3 or 4x4 layout from the MEMORY_LAYOUT
 * extra, builds a MemoryBoard of that size with itself as listener, and setupBoard binds each
 * tagged card view to a board cell. A click disables all cards and flips one. onPairResult records
 * the pick on the board, which then calls back onTurnEnded or onGameWon to hide matched pairs,
 * flip cards back or offer a replay.
 */
package com.selnelix.memory;

import android.app.AlertDialog;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TableLayout;

import com.selnelix.flashcard.DrawableResources;
import com.selnelix.flashcard.LayoutResources;
import com.selnelix.flashcard.StringResources;
import com.selnelix.flashcard.ViewIds;
import com.selnelix.memory.card.CardInfo;
import com.selnelix.memory.game.GameStateListener;
import com.selnelix.memory.game.MemoryBoard;
import com.selnelix.memory.view.MemoryCardListener;
import com.selnelix.memory.view.MemoryCardView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Memory game that uses a deck to randomize an array of cards, 2 of each, and
 * display them in a 4x2, 4x3 or 4x4 grid. Players must match up the pairs by
 * picking two cards each time.
 */
public class MemoryActivity extends FragmentActivity implements GameStateListener, MemoryCardListener {

    /**
     * Grid size shared by all instances; onCreate overwrites it for layout codes 1 to 3, and any
     * other code keeps the last values.
     */
    private static int rows = 2;

    private static int columns = 4;

    MemoryBoard board;

    /**
     * Card views bound to a board cell by setupBoard; every bulk enable, disable, hide and pause
     * step walks this list.
     */
    private ArrayList cardViews = new ArrayList();

    /**
     * Package-private so MemoryCardClickListener can lock the whole grid while a tapped card
     * flips.
     */
    final void disableAllCards() {
        for (final Iterator i = cardViews.iterator(); i.hasNext();) {
            ((MemoryCardView) i.next()).disable();
        }
    }

    private void enableAllCards() {
        for (final Iterator i = cardViews.iterator(); i.hasNext();) {
            ((MemoryCardView) i.next()).enable();
        }
    }

    /**
     * Hides only the views whose isSelected is true and leaves the rest as they are.
     */
    private void hideSelectedCards() {
        for (final Iterator i = cardViews.iterator(); i.hasNext();) {
            final MemoryCardView card = (MemoryCardView) i.next();
            if (card.isSelected()) {
                card.hide();
            }
        }
    }

    private void hideAllCards() {
        for (final Iterator i = cardViews.iterator(); i.hasNext();) {
            ((MemoryCardView) i.next()).flipBack();
        }
    }

    /**
     * Synchronized on the activity so hiding the views and playing the sound run as one step.
     */
    private synchronized void removeMatchedCards() {
        hideSelectedCards();
        MemoryCardView.playCorrectSound(this);
    }

    private void showPlayAgainDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(StringResources.playagain_title);
        dialog.setMessage(StringResources.playagain_message);
        dialog.setNegativeButton(StringResources.playagain_no, new ReplayNoListener(this));
        dialog.setPositiveButton(StringResources.playagain_yes, new ReplayYesListener(this));
        AlertDialog alert = dialog.create();
        alert.setIcon(DrawableResources.ic_launcher);
        // Not cancelable, so the player must answer: no finishes the activity through
        // ReplayNoListener, and yes re-runs setupBoard through ReplayYesListener.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * The board calls this instead of onTurnEnded when the last pair matches, so the final pair is
     * removed here before the prompt.
     */
    @Override
    public void onGameWon() {
        removeMatchedCards();
        showPlayAgainDialog();
    }

    @Override
    public void onPairResult(final int row, final int column) {
        // selectCard can call onTurnEnded or onGameWon before it returns, so cards are hidden or
        // flipped back before they are enabled again.
        board.selectCard(row, column);
        enableAllCards();
    }

    @Override
    public void onTurnEnded(final boolean correct) {
        if (correct) {
            removeMatchedCards();
        }
        // Runs after a correct or a wrong turn alike and flips every card view back.
        hideAllCards();
    }

    protected void setupBoard() {
        board.startGame();
        final TableLayout container = (TableLayout) findViewById(ViewIds.gameContainer);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                // Views are found by a "row,column" tag, e.g. "2,3" for row 2, column 3, so the
                // layout needs one tagged view per cell.
                final MemoryCardView cardView = (MemoryCardView) container.findViewWithTag(row + "," + column);

                cardView.setResultIds(row, column);
                cardView.setMemoryCardListener(this);
                cardView.reset();
                final CardInfo info = board.getCard(row, column);
                if (info != null) {
                    cardView.setImageResource(info.getImageId());
                    cardView.setVoiceId(info.getVoiceId());
                    cardView.setSoundId(info.getSoundId());
                    cardViews.add(cardView);
                    cardView.setOnClickListener(new MemoryCardClickListener(this, row, column, cardView));
                }
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Codes 1, 2 and 3 come from SelectActivity's buttons and choose 4x2, 4x3 and 4x4.
        switch (getIntent().getIntExtra("MEMORY_LAYOUT", 0)) {
        case 1:
            setContentView(LayoutResources.memorygame4x2);
            columns = 4;
            rows = 2;
            break;
        case 2:
            setContentView(LayoutResources.memorygame4x3);
            columns = 4;
            rows = 3;
            break;
        case 3:
            setContentView(LayoutResources.memorygame4x4);
            columns = 4;
            rows = 4;
            break;
        default:
            break;
        }

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        board = new MemoryBoard(this, columns, rows);
        board.addListener(this);
        setupBoard();
    }

    @Override
    protected void onPause() {
        // Sounds and pending flips stop while the activity is paused, and onResume turns them back
        // on.
        MemoryCardView.disableSounds();
        for (final Iterator it = cardViews.iterator(); it.hasNext();) {
            ((MemoryCardView) it.next()).cancelFlip();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Enable all the sounds in all the views.
        MemoryCardView.enableSounds();
        for (final Iterator it = cardViews.iterator(); it.hasNext();) {
            ((MemoryCardView) it.next()).skipAnimation();
        }
    }
}

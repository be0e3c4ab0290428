package com.selnelix.flashcard;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * A pager adapter that presents the flashcard fragments in an endless loop
 * over the loaded flashcards.
 */
class CardPagerAdapter extends FragmentPagerAdapter {

    // Current context
    private Context context;

    // Currently loaded flashcards
    private ArrayList items;

    // Actual flashcards count to loop through the list
    private final int itemCount;

    public CardPagerAdapter(final Context context, final FragmentManager fm) {
        super(fm);
        this.context = context;
        this.items = Flashcard.loadCards(context);

        if (AppConfig.showUpgradeAd) {
            // Adding it to the flashcards in the last page
            this.items.add(Flashcard.upgradeCard());
        }
        // A null or empty card list gives a count of zero, and then the pager has no pages.
        this.itemCount = items != null ? items.size() : 0;
        // Start far into the endless range, on a position that maps to the first card
        MainActivity.startPosition = itemCount == 0 ? 0 : 200000 - 200000 % itemCount;

    }

    /**
     * Maps an endless pager position onto a list index; with no cards it gives 0.
     */
    private int wrapPosition(int position) {
        return itemCount == 0 ? 0 : position % itemCount;
    }

    /**
     * Plays the sound and/or voice of the flashcard on the selected page,
     * depending on the voice and sound settings.
     * @param position the selected page
     */
    public void playSoundForPage(final int position) {
        // Sound needs both settings off to stay silent only when a voice also exists; a card with
        // sound alone plays it regardless of settings.
        int localPosition = wrapPosition(position);
        if (localPosition >= 0 && localPosition < items.size()) {
            final Flashcard flashcard = (Flashcard) items.get(localPosition);
            if (flashcard != null) {
                final int soundResId = flashcard.getSoundResId();

                final int voiceResId = flashcard.getVoiceResId();

                if (soundResId != 0 && voiceResId != 0) {
                    if (MainActivity.voiceEnabled && MainActivity.soundEnabled) {
                        FlashcardFragment.playSoundThen(context, soundResId, voiceResId);
                    } else if (MainActivity.voiceEnabled == true && MainActivity.soundEnabled == false) {
                        FlashcardFragment.playSound(context, voiceResId);
                    } else if (MainActivity.voiceEnabled == false && MainActivity.soundEnabled == true) {
                        FlashcardFragment.playSound(context, soundResId);
                    }
                } else if (soundResId != 0) {
                    FlashcardFragment.playSound(context, soundResId);
                } else if (voiceResId != 0) {
                    if (MainActivity.voiceEnabled) {
                        FlashcardFragment.playSound(context, voiceResId);
                    }
                } else {
                    FlashcardFragment.releaseMediaPlayer(); // shut down any previously playing
                }
            }
        }
    }

    @Override
    public int getCount() {
        // The page count is effectively endless whenever cards are loaded; wrapPosition folds each
        // page back into the list.
        return (itemCount != 0) ? Integer.MAX_VALUE : 0;
    }

    @Override
    public Fragment getItem(final int position) {
        Fragment retval = null;
        // Returns null when there are no cards, so the pager must never ask for a page then.
        if (!(itemCount == 0) && (items != null)) {
            int localPosition = wrapPosition(position);
            if (localPosition >= 0 && localPosition < items.size())
                retval = FlashcardFragment.newInstance((Flashcard) items.get(localPosition));
        }
        return retval;
    }
}

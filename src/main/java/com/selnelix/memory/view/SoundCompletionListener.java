/*
 * Ends a card's flip when its clip finishes playing, by calling finishFlip on the card it was
 * built for.
 */
package com.selnelix.memory.view;

import android.media.MediaPlayer;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

	final MemoryCardView cardView;

	SoundCompletionListener(MemoryCardView cardView) {

		this.cardView = cardView;
	}

	@Override
	public void onCompletion(MediaPlayer p) {

		this.cardView.finishFlip();
	}
}

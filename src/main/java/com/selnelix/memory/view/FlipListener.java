/*
 * Moves a card on from its flip animation to audio: when the flip animation ends, it marks the
 * card PlayingSound and starts the card's voice or sound clip.
 */
package com.selnelix.memory.view;

import android.view.animation.Animation;

class FlipListener implements Animation.AnimationListener {

	final MemoryCardView cardView;

	FlipListener(MemoryCardView cardView) {

		this.cardView = cardView;
	}

	@Override
	public void onAnimationEnd(Animation animation) {

		this.cardView.state = CardState.PlayingSound;
		this.cardView.playVoiceOrSound();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {}
}

/*
 * Where a card is in its flip: idle, animating, or playing audio.
 */
package com.selnelix.memory.view;

enum CardState {
	Inactive, FlippingCard, PlayingSound
}

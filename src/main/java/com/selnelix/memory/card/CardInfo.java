/*
 * Builds the card records for one game: loadCards draws pairCount distinct ids from 1 to
 * AppConfig.flashcardCount through CardDeck.pickRandomSubset, then resolves each id into drawable,
 * string and raw resource ids by name. Each record is fixed once built and is compared with
 * another by card id alone.
 */
package com.selnelix.memory.card;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.selnelix.flashcard.AppConfig;
import com.selnelix.memory.deck.CardDeck;

public class CardInfo {

	private int cardId;
	private int textId;
	private int imageId;
	private int voiceId;
	private int soundId;

	private CardInfo(int id, int txtId, int imgId, int voiceId, int sndId) {

		this.cardId = id;
		this.textId = txtId;
		this.imageId = imgId;
		this.voiceId = voiceId;
		this.soundId = sndId;
	}

	/**
	 * Returns an empty list when pairCount is zero or negative; otherwise pairCount must not
	 * exceed AppConfig.flashcardCount, or the subset call throws.
	 */
	public static ArrayList loadCards(Context ctx, int pairCount) {

		ArrayList items = new ArrayList();
		if (pairCount > 0) {
			Resources res = ctx.getResources();
			String packageName = ctx.getPackageName();

			List cardIds = CardDeck.pickRandomSubset(1, AppConfig.flashcardCount, pairCount);
			Iterator i = cardIds.iterator();
			while (i.hasNext()) {

				int id = ((Integer) i.next()).intValue();
				// getIdentifier returns 0 when no resource has that name, so a card that lacks a
				// clip still gets a record, with 0 for that id.
				int imgId = res.getIdentifier("card" + id, "drawable", packageName);
				int txtId = res.getIdentifier("card" + id, "string", packageName);
				// Voice and sound are both raw resources with different prefixes: id 3 looks up
				// card_voice3 and card3.
				int voiceId = res.getIdentifier("card_voice" + id, "raw", packageName);
				int soundId = res.getIdentifier("card" + id, "raw", packageName);
				items.add(new CardInfo(id, txtId, imgId, voiceId, soundId));
			}
		}
		return items;
	}

	public int getCardId() {
		return cardId;
	}

	public int getImageId() {
		return this.imageId;
	}

	public int getVoiceId() {
		return this.voiceId;
	}

	public int getSoundId() {
		return this.soundId;
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if (o instanceof CardInfo) {

			// Resource ids are ignored, so two records with the same card id are equal.
			result = this.cardId == ((CardInfo) o).getCardId();
		} else {
			result = super.equals(o);
		}
		return result;
	}
}

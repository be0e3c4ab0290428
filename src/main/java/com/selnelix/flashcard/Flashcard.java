package com.selnelix.flashcard;

import android.content.Context;
import android.content.res.Resources;

import java.io.Serializable;
import java.util.ArrayList;

/** Model class for a flashcard. Contains the resource ids of the card's text, image, sound and voice. */
public class Flashcard implements Serializable {
	private int textResId;
	private int imageResId;
	private int soundResId;
	private int voiceResId;
	private boolean upgrade;
	
	/** Constructs the flashcard model. */
	private Flashcard(int text, int image, int sound, int voice, boolean upgradeCard) {
		textResId = text;
		imageResId = image;
		soundResId = sound;
		voiceResId = voice;
		upgrade = upgradeCard;
	}
	
	/** Creates an upgrade card, which advertises the full version. */
	public static Flashcard upgradeCard() {
		// All resource ids are zero; callers check isUpgrade before using them.
		return new Flashcard(0, 0, 0, 0, true);
	}
	
	/** Loads an array with flashcard objects as defined in the app configuration. */
	public static ArrayList loadCards(Context context) {
		ArrayList result = new ArrayList();
		Resources resources = context.getResources();
		String packageName = context.getPackageName();
		
		// Cards are numbered from 1 to flashcardCount inclusive, so with a count of 3 the names
		// looked up are card1, card2 and card3.
		for (int index=1; index <= AppConfig.flashcardCount; index++) {
			// getIdentifier returns 0 when the name is missing, so a card can have zero ids;
			// bindFlashcard skips cards without an image or text.
			int imageResId = resources.getIdentifier("card" + index, "drawable", packageName);
			int textResId = resources.getIdentifier("card" + index, "string", packageName);
			int soundResId = resources.getIdentifier("card" + index, "raw", packageName);
			// The voice file name uses the card_voice prefix, so the voice of card 2 is
			// card_voice2.
			int voiceResId = resources.getIdentifier("card_voice" + index, "raw", packageName);
			
			// Create the flashcard with the resource id's we found.
			Flashcard flashcard = new Flashcard(textResId, imageResId, soundResId, voiceResId, false);
			result.add(flashcard);
		}
		
		return result;
	}
	
    /** Gets the resource id for a text resource. */
	public int getTextResId() {
		return textResId;
	}
	
	/** Gets the resource id for an image resource. */
	public int getImageResId() {
		return imageResId;
	}
	
	/** Gets the resource id for a sound resource. */
	public int getSoundResId() {
		return soundResId;
	}

	/** Gets the resource id for a voice resource. Can be zero, indicating that no voice is available. */
	public int getVoiceResId() {
		return voiceResId;
	}
	
	/** Returns true if this is an upgrade card advertising the full version. */
	public boolean isUpgrade() {
		return upgrade;
	}
}

package com.selnelix.flashcard;

import android.content.Context;
import android.media.MediaPlayer;

/** Event that is fired when a sound file in the flashcard resource object set is finished playing. */
class PlayRawOnCompletionListener implements MediaPlayer.OnCompletionListener {
	private final int rawResId;
	private final Context context;
	
	/** Initializes the listener. */
	PlayRawOnCompletionListener(Context c, int rawResourceId) {
		context = c;
		rawResId = rawResourceId;
	}
	
	/** Event handler that is called when the first sound is complete. We play the chained sound. */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Goes through the shared player, which releases the finished one first.
		FlashcardFragment.playSound(context, rawResId);
	}
}

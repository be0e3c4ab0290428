/*
 * A memory card view that shows a back image, flips to the front with an animation, then plays a
 * voice, sound or silent clip and reports its result ids to a MemoryCardListener. Control runs
 * from flip to FlipListener at the animation's end, then to playVoiceOrSound,
 * SoundCompletionListener at the clip's end, and finishFlip, with state marking each step. One
 * static MediaPlayer and one playback switch are shared by every card, so starting any clip
 * releases the one before it.
 */
package com.selnelix.memory.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import com.selnelix.flashcard.AppConfig;
import com.selnelix.flashcard.LayoutResources;
import com.selnelix.flashcard.RawResources;
import com.selnelix.flashcard.ViewIds;
import com.tekle.oss.android.animation.AnimationFactory;

public class MemoryCardView extends LinearLayout {

	/**
	 * Shared by all cards; each start releases the previous clip first, so at most one plays at a
	 * time.
	 */
	private static MediaPlayer player;
	/**
	 * While false, no clip starts and flips finish at once.
	 */
	private static boolean playbackEnabled = true;

	private Context context;

	private SharedPreferences prefs;
	private boolean voiceEnabled;
	private boolean soundEnabled;

	private ViewSwitcher switcher;
	private ImageView frontImage;
	private ImageView backImage;

	/**
	 * Looked up once in init and compared with getDisplayedChild to tell which face shows.
	 */
	private int backIndex;
	private int frontIndex;

	private Animation.AnimationListener flipListener;

	/**
	 * -1 means no clip was set.
	 */
	private int voiceResId = -1;
	private int soundResId = -1;

	/**
	 * Passed unchanged to the listener in finishFlip.
	 */
	private int resultFirst;
	private int resultSecond;

	/**
	 * Package-visible so FlipListener can move it to PlayingSound.
	 */
	CardState state;

	private MemoryCardListener listener;

	private static int flipDuration = 1000;

	public MemoryCardView(Context ctx) {
		super(ctx);
		init(ctx);
	}

	public MemoryCardView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		init(ctx);
	}

	private Bitmap loadBitmap(int resId) {

		Bitmap bitmap = null;
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// inSampleSize 2 decodes at half width and height, so 800x600 becomes 400x300; any
			// decoding exception leaves the result null.
			options.inSampleSize = 2;
			bitmap = BitmapFactory.decodeResource(getResources(), resId, options);
		} catch (Exception ex) {}
		return bitmap;
	}

	/**
	 * Plays the shared correct-answer clip in place of any clip already playing; no completion
	 * listener is set, so no card's state changes.
	 */
	public static void playCorrectSound(Context ctx) {

		if (player != null) {
			releasePlayer();
		}
		if (playbackEnabled && player == null) {
			player = MediaPlayer.create(ctx, RawResources.correct);
			player.start();
		}
	}

	private void init(Context ctx) {

		// Saved preferences override the AppConfig defaults, and are read once here, so a change
		// reaches only cards built later.
		this.prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
		this.voiceEnabled = this.prefs.getBoolean("memory_voice", AppConfig.includeVoice);
		this.soundEnabled = this.prefs.getBoolean("memory_sound", AppConfig.includeSound);

		LayoutInflater inflator = (LayoutInflater) ctx
		        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflator.inflate(LayoutResources.view_memorycard, this, true);
		this.context = ctx;
		this.switcher = (ViewSwitcher) findViewById(ViewIds.cardSwitcher);
		this.frontImage = (ImageView) this.switcher.findViewById(ViewIds.cardFront);
		this.backImage = (ImageView) this.switcher.findViewById(ViewIds.cardBack);
		flipListener = new FlipListener(this);
		this.backIndex = this.switcher.indexOfChild(this.backImage);
		this.frontIndex = this.switcher.indexOfChild(this.frontImage);
		this.switcher.setDisplayedChild(backIndex);
		// From here on, flip, cancelFlip and finishFlip rely on the switcher having an in
		// animation.
		AnimationFactory.flipTransition(switcher, AnimationFactory.FlipDirection.RIGHT_LEFT);
		this.state = CardState.Inactive;
	}

	public static void releasePlayer() {

		if (player != null) {
			player.release();
			player = null;
		}
	}

	/**
	 * Releases the current clip so that a clip already playing stops too.
	 */
	public static void disableSounds() {

		releasePlayer();
		playbackEnabled = false;

	}

	public static void enableSounds() {

		playbackEnabled = true;
	}

	/**
	 * Voice takes priority over sound, and a clip that is not set gives way to the next; the
	 * completion listener then calls finishFlip, and without playback finishFlip runs at once.
	 */
	final void playVoiceOrSound() {

		if (player != null) {
			releasePlayer();
		}
		// Both ids at -1 skip playback; an id of 0, as from a failed name lookup, passes this
		// check but fails the > 0 tests below, so the silent clip plays.
		if (playbackEnabled && player == null && (this.soundResId != -1 || this.voiceResId != -1)) {

			if (this.voiceEnabled && this.voiceResId > 0) {
				player = MediaPlayer.create(this.context, this.voiceResId);
			} else if (this.soundEnabled && this.soundResId > 0) {
				player = MediaPlayer.create(this.context, this.soundResId);
			} else {
				// a silent clip still triggers the completion listener that ends the flip
				player = MediaPlayer.create(context, RawResources.sound_silence);
			}
			player.setOnCompletionListener(new SoundCompletionListener(this));
			player.start();
		} else {
			finishFlip();
		}
	}

	/**
	 * Clearing the listener keeps a later flipBack animation from starting audio again; the result
	 * ids are reported after that.
	 */
	final void finishFlip() {

		this.state = CardState.Inactive;
		this.switcher.getInAnimation().setAnimationListener(null);
		if (this.listener != null) {
			this.listener.onPairResult(resultFirst, resultSecond);
		}
	}

	public void flip() {

		// A hidden card ignores flips, and only a face-down card starts one, so tapping a card
		// already face up does nothing.
		if (getVisibility() != View.INVISIBLE) {

			if (this.switcher.getDisplayedChild() == this.backIndex) {
				this.state = CardState.FlippingCard;
				// The listener is attached only for this forward flip, so the end of this
				// animation leads to audio while flipBack's does not.
				this.switcher.getInAnimation().setAnimationListener(flipListener);
				this.switcher.showNext();
			}
		}
	}

	public void setResultIds(int idFirst, int idSecond) {

		this.resultFirst = idFirst;
		this.resultSecond = idSecond;
	}

	/**
	 * With the animations removed, the jump to the back face happens at once; they are put back
	 * for the next flip.
	 */
	public void reset() {

		Animation in = switcher.getInAnimation();
		Animation out = switcher.getOutAnimation();
		switcher.setInAnimation(null);
		switcher.setOutAnimation(null);
		switcher.setDisplayedChild(backIndex);
		setVisibility(View.VISIBLE);
		switcher.setInAnimation(in);
		switcher.setOutAnimation(out);
		this.state = CardState.Inactive;
	}

	public void flipBack() {

		if (this.getVisibility() != View.INVISIBLE) {

			if (this.switcher.getDisplayedChild() == this.frontIndex) {
				// Turns the card face down with no audio and no listener callback.
				this.switcher.showPrevious();
				this.state = CardState.Inactive;
			}
		}
	}

	public void disable() {

		this.setEnabled(false);
		this.backImage.setEnabled(false);
	}

	public void enable() {

		this.setEnabled(true);
		this.backImage.setEnabled(true);
	}

	public void hide() {

		this.setVisibility(View.INVISIBLE);
	}

	@Override
	public boolean isSelected() {

		// True as soon as a flip starts, since the displayed child changes before the animation
		// runs.
		return getVisibility() != View.INVISIBLE && switcher.getDisplayedChild() == frontIndex;
	}

	public void cancelFlip() {

		if (this.state == CardState.FlippingCard) {
			this.switcher.getInAnimation().setAnimationListener(null);
		}
	}

	/**
	 * A running flip goes straight to audio; during audio the clip is released and started again
	 * from the beginning, or the flip finishes at once when playback is off. An Inactive card is
	 * left as it is.
	 */
	public void skipAnimation() {

		if (this.state == CardState.FlippingCard) {
			cancelFlip();
			// FlipListener ignores its argument, so null is enough here.
			flipListener.onAnimationEnd(null);
		} else if (this.state == CardState.PlayingSound) {
			playVoiceOrSound();
		}
	}

	public void setImageResource(int resId) {

		// Only the front face changes; the image is decoded at half size by loadBitmap.
		this.frontImage.setImageBitmap(loadBitmap(resId));
	}

	public void setMemoryCardListener(MemoryCardListener listener) {

		this.listener = listener;
	}

	public void setSoundId(int resId) {

		this.soundResId = resId;
	}

	public void setVoiceId(int resId) {

		this.voiceResId = resId;
	}
}

package com.selnelix.flashcard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** Implements the flashcard logic, and is used as a view inside our fragment viewer. */
public class FlashcardFragment extends Fragment {
	boolean soundEnabled, voiceEnabled;
	/**
	 * Static, so only one sound plays at a time across all fragments, and the pager listeners can
	 * stop it.
	 */
	private static MediaPlayer mediaPlayer;
	private Context context;
	private Typeface typeface;
	
	/** Instance creation method that should be used in place of the public constructor. */
	public static FlashcardFragment newInstance(Flashcard card)  {
		FlashcardFragment fragment = new FlashcardFragment();
		Bundle args = new Bundle();
		args.putSerializable("flashcard", card);
		fragment.setArguments(args);
		return fragment;
	}
	
	/** Releases the media player if it is not null. */
	public static void releaseMediaPlayer() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	/** Plays the given sound resource using this fragment's context. */
	void playSound(int resId) {
		playSound(context, resId);
	}
	
	/** Plays the specified resource id sound. */
	public static void playSound(Context context, int resId) {
		// The player is released before a new one is made, so sounds never overlap.
		if (mediaPlayer != null)
			releaseMediaPlayer();
		
		if (mediaPlayer == null) {
			// MediaPlayer.create returns null if the resource cannot be played, and start would
			// then throw.
			mediaPlayer = MediaPlayer.create(context, resId);
			mediaPlayer.start();
		}
	}
	
	/** Plays the resource specified by first id, then plays the resource defined by the second id. */
	public static void playSoundThen(Context context, int firstResId, int secondResId) {
		// A zero first id plays nothing, and the second sound is skipped as well.
		if (firstResId != 0) {
			playSound(context, firstResId);
			if (secondResId != 0) {
				// The chained sound starts only after the first one finishes; releasing the player
				// in between cancels it.
				mediaPlayer.setOnCompletionListener(new PlayRawOnCompletionListener(context, secondResId));
			}
		}
	}
	
	/** Fills the text and image resources for the specified view. */
	private void bindFlashcard(View view, Flashcard card) {
		int imageResId =  card.getImageResId();
		int textResId =  card.getTextResId();
		int soundResId =  card.getSoundResId();
		int voiceResId =  card.getVoiceResId();
		
		// A card shows only when it has both an image and text; otherwise the inflated layout is
		// left empty.
		if ((imageResId != 0) && (textResId != 0)) {
			ImageView imageView = (ImageView)view.findViewById(ViewIds.imgFlashcard);
			imageView.setImageResource(imageResId);
			
			TextView textView = (TextView)view.findViewById(ViewIds.txtFlashcard);
			textView.setText(textResId);
			
			// The image prefers the sound and falls back to the voice; the text prefers the voice
			// and falls back to the sound.
			if (soundResId != 0) {
				imageView.setOnClickListener(new SoundImageClickListener(this, soundResId));
			} else if (voiceResId != 0) {
				imageView.setOnClickListener(new VoiceImageClickListener(this, voiceResId));
			}
			
			if (voiceResId != 0) {
				FrameLayout textFrame = (FrameLayout)view.findViewById(ViewIds.frmText);
				textFrame.setOnClickListener(new VoiceTextClickListener(this, voiceResId));
			} else if (soundResId != 0) {
				FrameLayout textFrame = (FrameLayout)view.findViewById(ViewIds.frmText);
				textFrame.setOnClickListener(new SoundTextClickListener(this, soundResId));
			}
		}
	}

	/** Tracking hook for the given event label; currently does nothing. */
	private void trackEvent(String label) {
	}
	
	/** Opens the full version on the store. This is called when the upgrade view in the view pager is clicked. */
	final void openFullVersionStore() {
		trackEvent("_adflashcard");
		String packageName = getString(StringResources.full_version_package);
		// An empty package name means there is no full version, and no store is opened.
		// Open the full version page in the configured app store.
		try {
			if (packageName.length() > 0) {
				Intent store;
				// The store name from the configuration decides the URI scheme, and case is
				// ignored.
				if (AppConfig.appStoreName.equalsIgnoreCase("amazon")) {
					store = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=" + packageName));
				} else if (AppConfig.appStoreName.equalsIgnoreCase("samsung")) {
					store = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://productdetail/" + packageName));
					// FLAG_INCLUDE_STOPPED_PACKAGES exists only above API level 10.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1)
				        store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
					else
						store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				} else {
					// Assume Google Play Store
					store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
				}
				
				// Throws if no app handles the URI; the catch block below ignores this.
				startActivity(store);
			}
		} catch (Exception exception) { }
	}
	
	/** Initializes the fragment. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Load the application context and the card font.
		context = getActivity().getApplicationContext();
		// The font asset must exist or createFromAsset throws and the fragment fails to create.
		typeface = Typeface.createFromAsset(context.getAssets(), "BradBunR.ttf");
		
		// Record the preference settings for this flashcard.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// The settings default to the build configuration until the user changes them.
		soundEnabled = preferences.getBoolean("flashcard_sound", AppConfig.includeSound);
		voiceEnabled = preferences.getBoolean("flashcard_voice", AppConfig.includeVoice);
	}

	/** Called to display this view from the pager control. */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The card is put in the arguments by newInstance, and a fragment recreated without them
		// gets a null card here.
		Flashcard card = (Flashcard)getArguments().getSerializable("flashcard");
		View view;

		if (card != null) {
			if (card.isUpgrade()) {
				view = inflater.inflate(LayoutResources.flashcard_upgrade, container, false);

				TextView adHeader = (TextView)view.findViewById(ViewIds.adHeaderText);
				TextView adText = (TextView)view.findViewById(ViewIds.adText);

				adHeader.setTypeface(typeface);
				adText.setTypeface(typeface);

				// Add an event listener to open the full version store page when this area is clicked.
				view.setOnClickListener(new OpenFullVersionListener(this));

				// Load three sample pictures to display in the upgrade ad view.
				Resources resources = getResources();
				String packageName = context.getPackageName();

				// Each sample picture is loaded on its own, so a missing ad drawable leaves only
				// that slot empty.
				try {
					ImageView adPicture = (ImageView)view.findViewById(ViewIds.imgAd1);
					Drawable drawable = resources.getDrawable(resources.getIdentifier("drawable/ad1", null, packageName));
					adPicture.setImageDrawable(drawable);
				} catch(Exception exception) { }

				try {
					ImageView adPicture = (ImageView)view.findViewById(ViewIds.imgAd2);
					Drawable drawable = resources.getDrawable(resources.getIdentifier("drawable/ad2", null, packageName));
					adPicture.setImageDrawable(drawable);
				} catch(Exception exception) { }

				try {
					ImageView adPicture = (ImageView)view.findViewById(ViewIds.imgAd3);
					Drawable drawable = resources.getDrawable(resources.getIdentifier("drawable/ad3", null, packageName));
					adPicture.setImageDrawable(drawable);
				} catch(Exception exception) { }

			} else {
				view = inflater.inflate(LayoutResources.flashcard_fragment, container, false);
				bindFlashcard(view, card);
			}
		} else {
			// Without a card an empty TextView is shown.
			view = new TextView(context);
		}

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
}

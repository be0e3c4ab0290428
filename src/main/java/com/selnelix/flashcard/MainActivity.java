/*
 * Hosts the flashcard pager: it reads the sound and voice choices and the rate counter from
 * default shared preferences, wires arrow taps and page changes to listeners, and opens the pager
 * at startPosition. Clips for the first page start on the first window focus, media is released on
 * pause and on destroy, and each destroy increments the counter that MenuActivity checks when
 * deciding to ask for a rating.
 */
package com.selnelix.flashcard;

import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

public class MainActivity extends FragmentActivity {
	
	CardPagerAdapter pagerAdapter;
	
	/**
	 * Static and package-visible; both flags are refreshed from preferences on every onCreate,
	 * falling back to AppConfig's include flags.
	 */
	static boolean soundEnabled;
	static boolean voiceEnabled;
	private int rateAppCounter;

	/**
	 * Used both as the first pager item and as the page whose sound plays on first focus.
	 */
	static int startPosition = 200000;
	private SharedPreferences prefs;

	private boolean needsInitialPage = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.main);
		
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		rateAppCounter = prefs.getInt(MenuActivity.PREF_RATE_APP_COUNTER, 0);
		
		// Get the user's preferred audio settings
	    soundEnabled = prefs.getBoolean("flashcard_sound", AppConfig.includeSound);
	    voiceEnabled = prefs.getBoolean("flashcard_voice", AppConfig.includeVoice);
		
		ViewPager pager = (ViewPager)findViewById(ViewIds.viewpager);
		ImageView leftArrow = (ImageView)findViewById(ViewIds.imgLeftArrow);
		ImageView rightArrow = (ImageView)findViewById(ViewIds.imgRightArrow);
	    
	    setVolumeControlStream(AudioManager.STREAM_MUSIC);		
	    pager.setKeepScreenOn(true);
	    leftArrow.setOnClickListener(new PreviousPageClickListener(this, pager));
	    rightArrow.setOnClickListener(new NextPageClickListener(this, pager));
	    pagerAdapter = new CardPagerAdapter(this, getSupportFragmentManager());
	    pager.setAdapter(pagerAdapter);
	    pager.setCurrentItem(startPosition);
	    pager.setOnPageChangeListener(new PageChangeListener(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		FlashcardFragment.releaseMediaPlayer();
		if (prefs != null) {
			// Writes the value read in onCreate plus one, so each visit to this screen adds one;
			// for example 1 becomes 2, which MenuActivity.onResume treats as even and so prompts.
			prefs.edit().putInt(MenuActivity.PREF_RATE_APP_COUNTER, rateAppCounter + 1).commit();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		FlashcardFragment.releaseMediaPlayer();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		// The first page plays its clips only after the window first gains focus; the flag
		// keeps later focus changes from playing them again.
		if (needsInitialPage && hasFocus) {
			// Only done the first time the window receives focus
			pagerAdapter.playSoundForPage(startPosition);
			needsInitialPage = false;
		}
	}
}

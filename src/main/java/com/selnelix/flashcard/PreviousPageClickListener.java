/*
 * Moves the view pager one page back with a smooth scroll when clicked. The static media player in
 * FlashcardFragment is released first, so a card sound that is still playing stops before the page
 * changes.
 */
package com.selnelix.flashcard;

import android.support.v4.view.ViewPager;
import android.view.View;

class PreviousPageClickListener implements View.OnClickListener {
	private final ViewPager pager;
	final MainActivity activity;

	PreviousPageClickListener(MainActivity main, ViewPager viewPager) {
		activity = main;
		pager = viewPager;
	}
	
	@Override
	public void onClick(View view) {
    	// Stop any current sounds from playing.
    	FlashcardFragment.releaseMediaPlayer();
       	pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }
}

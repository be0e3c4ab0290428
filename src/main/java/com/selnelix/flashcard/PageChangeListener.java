/*
 * Plays the clips of whichever page the pager selects, through the activity's pager adapter, and
 * ignores scrolling and scroll-state changes.
 */
package com.selnelix.flashcard;

import android.support.v4.view.ViewPager;

/**
 * Plays the clips of each page that the pager selects.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
	final MainActivity activity;

	PageChangeListener(MainActivity main) {
		activity = main;
	}

	@Override
	public void onPageSelected(int position) {
		// The adapter is read from the activity at selection time, so it must be set before the
		// first page is selected.
		activity.pagerAdapter.playSoundForPage(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageScrollStateChanged(int state) {}
}

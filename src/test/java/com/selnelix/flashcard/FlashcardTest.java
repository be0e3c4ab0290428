/*
 * Runs the card pager under Robolectric. Each test starts MainActivity, drives it with arrow taps
 * and window focus, and checks the word shown and the clips played. The clips are recorded by
 * App.clips() in the order they start. AppConfig is reloaded before and after each test because
 * several tests set its static fields directly. Tests give window focus and idle the looper before
 * checking the first page's clips.
 */
package com.selnelix.flashcard;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class FlashcardTest {
	private List<DataSource> clips;

	@Before
	public void playClips() {
		clips = App.clips();
		AppConfig.loadConfig(RuntimeEnvironment.getApplication());
	}

	@After
	public void restoreConfig() {
		AppConfig.loadConfig(RuntimeEnvironment.getApplication());
	}

	/** The page that the pager shows. */
	private static View page(MainActivity main) {
		ViewPager pager = (ViewPager) main.findViewById(ViewIds.viewpager);
		// Finds the current page's fragment by its "android:switcher:" tag, built from the pager
		// id and the current item index, instead of by the pager's child order.
		return main.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + ViewIds.viewpager + ":" + pager.getCurrentItem()).getView();
	}

	/** Taps the upgrade page, which the pager wraps in a frame of its own. */
	private static void tapUpgrade(MainActivity main) {
		((View) page(main).findViewById(ViewIds.adHeaderText).getParent()).performClick();
	}

	private static String word(MainActivity main) {
		return ((TextView) page(main).findViewById(ViewIds.txtFlashcard)).getText().toString();
	}

	private static void click(MainActivity main, int viewId, int times) {
		for (int i = 0; i < times; i++) {
			main.findViewById(viewId).performClick();
		}
	}

	@Test
	public void startOpensCardOneAndPagesThroughTheCardsWithTheirClips() {
		MenuActivity menu = App.menu().get();
		menu.findViewById(ViewIds.btnStart).performClick();
		ActivityController<MainActivity> controller = App.next(menu, MainActivity.class);
		MainActivity main = controller.get();
		main.onWindowFocusChanged(true);
		// Idles two seconds of main-looper time, well past the 400 ms that each recorded clip
		// lasts.
		App.finishClips();
		assertEquals("Apple", word(main));
		// Card one's sound clip is recorded before its voice clip.
		assertEquals(asList(App.clip(App.raw("card1")), App.clip(App.raw("card_voice1"))), clips);

		clips.clear();
		click(main, ViewIds.imgRightArrow, 1);
		assertEquals("Ball", word(main));
		click(main, ViewIds.imgLeftArrow, 1);
		assertEquals("Apple", word(main));
		page(main).findViewById(ViewIds.imgFlashcard).performClick();
		page(main).findViewById(ViewIds.frmText).performClick();
		// Expected order: card2, then card1 from the two arrow taps, then card1 and card_voice1
		// after the image and text taps. The looper is not idled at any point in between.
		assertEquals(asList(App.clip(App.raw("card2")), App.clip(App.raw("card1")), App.clip(App.raw("card1")),
				App.clip(App.raw("card_voice1"))), clips);

		// Destroying the flashcard screen is expected to raise the rate counter from 0 to 1.
		controller.pause().stop().destroy();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
		assertEquals(1, prefs.getInt(MenuActivity.PREF_RATE_APP_COUNTER, 0));
	}

	@Test
	public void clipsFollowTheSoundAndVoiceSettings() {
		DataSource sound = App.clip(App.raw("card1")), voice = App.clip(App.raw("card_voice1"));
		// Each row holds the sound setting, the voice setting and the clips card one must play;
		// with both settings off, the list is empty.
		Object[][] cases = {
				{ true, true, asList(sound, voice) },
				{ false, true, asList(voice) },
				{ true, false, asList(sound) },
				{ false, false, Collections.emptyList() } };
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		for (Object[] settings : cases) {
			// commit writes synchronously, so the activity built next reads the new values.
			prefs.edit().putBoolean("flashcard_sound", (Boolean) settings[0]).putBoolean("flashcard_voice", (Boolean) settings[1]).commit();
			clips.clear();
			// Each row builds a fresh activity and destroys it at the end, so every run starts on
			// card one with the settings just written.
			ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
			controller.get().onWindowFocusChanged(true);
			App.finishClips();
			assertEquals(settings[2], clips);
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void pagesWrapAroundBothWays() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Going left from card one lands on the upgrade page, which holds adHeaderText instead of
		// a card.
		click(main, ViewIds.imgLeftArrow, 1);
		assertNotNull(page(main).findViewById(ViewIds.adHeaderText));
		// One more step left wraps around to the last card.
		click(main, ViewIds.imgLeftArrow, 1);
		assertEquals("Hat", word(main));
		// Twelve steps right from the last card pass the upgrade page and card one on the way
		// round, and must end on card two.
		click(main, ViewIds.imgRightArrow, 12);
		assertEquals("Ball", word(main));
	}

	@Test
	public void upgradePageOpensTheFullVersionInTheNamedStore() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		click(main, ViewIds.imgLeftArrow, 1);
		// Each row pairs a store name with the address expected. The names differ in case, so they
		// must be matched regardless of case.
		String[][] stores = {
				{ "google", "market://details?id=com.selnelix.flashcard.full" },
				{ "AMAZON", "amzn://apps/android?p=com.selnelix.flashcard.full" },
				{ "samsung", "samsungapps://productdetail/com.selnelix.flashcard.full" } };
		for (String[] store : stores) {
			// Only the static field changes between rows, so the store name must be read again at
			// each tap. The @After reload restores it.
			AppConfig.appStoreName = store[0];
			tapUpgrade(main);
			App.assertOpened(store[1], main);
		}
	}

	@Test
	public void withNoCardsThePagerOpensEmpty() {
		AppConfig.flashcardCount = 0;
		// With no cards and no upgrade page, the adapter has zero pages.
		AppConfig.showUpgradeAd = false;
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onWindowFocusChanged(true);
		// An arrow tap on an empty pager must change nothing and play no clip.
		click(main, ViewIds.imgRightArrow, 1);
		assertEquals(0, ((ViewPager) main.findViewById(ViewIds.viewpager)).getChildCount());
		assertEquals(Collections.emptyList(), clips);
	}

	/** A flavour with no full version: its full_version_package is empty. */
	public static class WithoutFullVersion extends MainActivity {
		/**
		 * Built once and cached, so every call returns the same overriding Resources.
		 */
		private Resources resources;

		@Override
		public Resources getResources() {
			if (resources == null) {
				Resources base = super.getResources();
				// A new Resources over the same assets, display metrics and configuration, with
				// only getString(int) overridden.
				resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
					@Override
					public String getString(int id) {
						return id == StringResources.full_version_package ? "" : super.getString(id);
					}
				};
			}
			return resources;
		}
	}

	@Test
	public void upgradePageOpensNothingWithoutAFullVersion() {
		MainActivity main = Robolectric.buildActivity(WithoutFullVersion.class).setup().get();
		click(main, ViewIds.imgLeftArrow, 1);
		tapUpgrade(main);
		// Without a full version package, tapping the upgrade page starts no activity at all.
		assertNull(App.started(main));
	}
}

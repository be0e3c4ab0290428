/*
 * Tests where the menu and exit-ad buttons send the user. Each click is checked through the last
 * intent the activity started, which must be an ACTION_VIEW with the expected address. Once
 * checkActivities is on, Robolectric throws on any start that no installed activity resolves; the
 * error-dialog cases and the no-browser case depend on this. The rate prompt is driven by opening
 * and closing the flashcards from the menu through a full lifecycle.
 */
package com.selnelix.flashcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuLinksTest {
	private static final String FULL_VERSION = "market://details?id=com.selnelix.flashcard.full";

	@Before
	public void playClips() {
		// Gives every clip media info, which the media player shadow needs before any screen in
		// these tests starts a clip.
		App.clips();
	}

	@Test
	public void fullVersionAndMoreAppsOpenTheStore() {
		MenuActivity menu = App.menu().get();
		menu.findViewById(ViewIds.btnFullVersion).performClick();
		App.assertOpened(FULL_VERSION, menu);
		menu.findViewById(ViewIds.btnMoreApps).performClick();
		App.assertOpened("market://search?q=pub:ExampleApps", menu);
		// The publisher button opens the same publisher search as the more-apps button.
		menu.findViewById(ViewIds.btnSelnelix).performClick();
		App.assertOpened("market://search?q=pub:ExampleApps", menu);
	}

	@Test
	public void storeAddressFollowsTheStoreName() {
		MenuActivity menu = App.menu().get();
		// Each row holds a store name, its full-version address and its more-apps address. The
		// names differ in case, so they must be matched regardless of case.
		String[][] stores = {
				{ "amazon", "amzn://apps/android?p=com.selnelix.flashcard.full", "amzn://apps/android?s=com.example" },
				{ "Samsung", "samsungapps://productdetail/com.selnelix.flashcard.full", "samsungapps://sellerdetail/SELLER_ID" },
				{ "google", FULL_VERSION, "market://search?q=pub:ExampleApps" } };
		for (String[] store : stores) {
			AppConfig.appStoreName = store[0];
			// Calls the activity's methods directly, so the address choice is tested apart from
			// the buttons.
			menu.openFullVersion();
			App.assertOpened(store[1], menu);
			menu.openMoreApps();
			App.assertOpened(store[2], menu);
		}
	}

	@Test
	public void storeErrorShowsADialogThatOkCloses() {
		MenuActivity menu = App.menu().get();
		// From here on, any start that nothing resolves throws, as it would on a device with no
		// store.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		menu.findViewById(ViewIds.btnMoreApps).performClick();
		AlertDialog error = App.dialog();
		assertEquals("App store", shadowOf(error).getTitle().toString());
		App.click(error, DialogInterface.BUTTON_POSITIVE);
		assertFalse(error.isShowing());
		assertFalse(menu.isFinishing());
	}

	@Test
	public void facebookOpensInABrowserAndFeedbackInMail() {
		MenuActivity menu = App.menu().get();
		menu.findViewById(ViewIds.btnFacebook).performClick();
		App.assertOpened("http://m.facebook.com/exampleapps", menu);
		menu.findViewById(ViewIds.btnFeedback).performClick();
		// The intent is returned so that the subject extra can be checked as well.
		Intent mail = App.assertOpened("mailto:feedback@mail.example", menu);
		assertEquals("Feedback on Flashcards", mail.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void facebookWithoutABrowserAndFeedbackWithoutMailLeaveTheMenuOpen() {
		MenuActivity menu = App.menu().get();
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// With nothing to resolve the browser and mail intents, neither click may start anything
		// or close the menu.
		menu.findViewById(ViewIds.btnFacebook).performClick();
		menu.findViewById(ViewIds.btnFeedback).performClick();
		assertNull(App.started(menu));
		assertFalse(menu.isFinishing());
	}

	/** Opens the flashcards from the menu and closes them, then returns to the menu. */
	private static void closeFlashcards(ActivityController<MenuActivity> menu, int times) {
		for (int i = 0; i < times; i++) {
			menu.get().findViewById(ViewIds.btnStart).performClick();
			// The menu is paused and stopped before the flashcards run, then restarted only after
			// they are destroyed. This ordering means the menu's restart sees the counter that the
			// destroy just raised.
			menu.pause().stop();
			App.next(menu.get(), MainActivity.class).pause().stop().destroy();
			menu.restart().start().resume();
		}
	}

	@Test
	public void ratePromptAsksOnEvenCountsAndLaterStopsItForGood() {
		ActivityController<MenuActivity> menu = App.menu();
		closeFlashcards(menu, 1);
		// After one close the counter is 1 and no prompt shows.
		assertNull(App.dialog());
		closeFlashcards(menu, 1);
		// The second close brings the counter to 2, and the prompt appears.
		AlertDialog rate = App.dialog();
		assertEquals("Rate this app", shadowOf(rate).getTitle().toString());
		App.click(rate, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(rate.isShowing());

		// A fresh menu on the same preferences closes the flashcards once more and must show no
		// prompt.
		ActivityController<MenuActivity> again = Robolectric.buildActivity(MenuActivity.class).setup();
		closeFlashcards(again, 1);
		assertNull(App.dialog());
	}

	@Test
	public void rateNowOpensThisAppsListing() {
		ActivityController<MenuActivity> menu = App.menu();
		closeFlashcards(menu, 2);
		App.click(App.dialog(), DialogInterface.BUTTON_POSITIVE);
		// Rating opens this app's own listing, not the full version's.
		App.assertOpened("market://details?id=com.selnelix.flashcard", menu.get());
	}

	@Test
	public void backOpensTheExitAdWhoseButtonsWork() {
		MenuActivity menu = App.menu().get();
		// Back on the menu finishes it and starts the exit ad screen.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(menu.isFinishing());
		Intent exitAd = App.started(menu);
		assertEquals(ExitAdActivity.class.getName(), exitAd.getComponent().getClassName());

		// Each button is tried on a fresh exit ad built from the same intent, because every click
		// finishes the screen.
		ExitAdActivity ad = Robolectric.buildActivity(ExitAdActivity.class, exitAd).setup().get();
		ad.findViewById(ViewIds.imgRight).performClick();
		App.assertOpened(FULL_VERSION, ad);
		assertTrue(ad.isFinishing());

		ad = Robolectric.buildActivity(ExitAdActivity.class, exitAd).setup().get();
		ad.findViewById(ViewIds.imgLeft).performClick();
		// The left image opens one of several other apps, so only the address prefix is fixed.
		assertTrue(App.started(ad).getDataString().startsWith("market://details?id=com.example."));
		assertTrue(ad.isFinishing());

		ad = Robolectric.buildActivity(ExitAdActivity.class, exitAd).setup().get();
		ad.findViewById(ViewIds.btnClose).performClick();
		assertNull(App.started(ad));
		assertTrue(ad.isFinishing());
	}

	@Test
	public void exitAdStoreErrorShowsADialogWhoseOkClosesTheScreen() {
		ExitAdActivity ad = Robolectric.buildActivity(ExitAdActivity.class).setup().get();
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		// When no store resolves, the right image shows an error dialog instead of finishing, and
		// the dialog's OK then finishes the screen.
		ad.findViewById(ViewIds.imgRight).performClick();
		assertFalse(ad.isFinishing());
		App.click(App.dialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(ad.isFinishing());
	}

	@Test
	public void exitAdNeverPicksThisApp() {
		// Tries 24 fresh screens, so a pick that varies between screens is sampled many times.
		for (int i = 0; i < 24; i++) {
			ExitAdActivity ad = Robolectric.buildActivity(ExitAdActivity.class).setup().get();
			ad.findViewById(ViewIds.imgLeft).performClick();
			assertNotEquals("market://details?id=com.selnelix.flashcard", App.started(ad).getDataString());
		}
	}
}

/*
 * Tests the licence dialog that guards the menu. Back leaves the dialog showing, OK closes it and
 * keeps the menu open, and Cancel finishes the menu. Acceptance carries over to a later menu
 * start, but declining does not.
 */
package com.selnelix.flashcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@Test
	public void licenceGuardsTheMenuUntilAccepted() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		AlertDialog eula = App.dialog();
		assertEquals("Flashcards v1.0", shadowOf(eula).getTitle().toString());
		// Back is sent as a down and up pair, as a real key press would be.
		eula.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		eula.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(eula.isShowing());

		App.click(eula, DialogInterface.BUTTON_POSITIVE);
		assertFalse(eula.isShowing());
		assertFalse(menu.isFinishing());

		// A second menu built in the same test sees the acceptance and shows no dialog.
		Robolectric.buildActivity(MenuActivity.class).setup();
		assertNull(App.dialog());
	}

	@Test
	public void decliningTheLicenceClosesTheMenu() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		App.click(App.dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertTrue(menu.isFinishing());

		// Declining is not remembered, so the next start asks again.
		Robolectric.buildActivity(MenuActivity.class).setup();
		assertTrue(App.dialog().isShowing());
	}
}

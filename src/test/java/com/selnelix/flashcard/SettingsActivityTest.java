/*
 * Tests the settings screen's four check boxes: which of them a build shows, how the two memory
 * boxes exclude each other, and which clips the flashcards and memory cards then play. Boxes are
 * clicked through the preference screen, and the flavour flags on AppConfig are reloaded after
 * each test.
 */
package com.selnelix.flashcard;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;

import com.selnelix.memory.view.MemoryCardView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	private static final String[] KEYS = { "flashcard_sound", "flashcard_voice", "memory_sound", "memory_voice" };

	@After
	public void restoreConfig() {
		AppConfig.loadConfig(RuntimeEnvironment.getApplication());
	}

	private static CheckBoxPreference box(SettingsActivity settings, String key) {
		return (CheckBoxPreference) settings.findPreference(key);
	}

	private static void click(SettingsActivity settings, String key) {
		// performClick through the preference screen runs the same change handling as a tap, so
		// the change listeners fire.
		box(settings, key).performClick(settings.getPreferenceScreen());
	}

	@Test
	public void settingsFromTheMenuKeepTheMemoryBoxesExclusiveAndChooseWhatPlays() {
		List<DataSource> clips = App.clips();
		MenuActivity menu = App.menu().get();
		menu.findViewById(ViewIds.btnSettings).performClick();
		SettingsActivity settings = App.next(menu, SettingsActivity.class).get();
		for (String key : KEYS) {
			assertTrue(box(settings, key).isChecked());
		}
		// All four boxes start checked. Unchecking memory_voice leaves memory_sound on; checking
		// it again clears memory_sound, and checking memory_sound then clears memory_voice.
		click(settings, "memory_voice");
		assertTrue(box(settings, "memory_sound").isChecked());
		click(settings, "memory_voice");
		assertFalse(box(settings, "memory_sound").isChecked());
		click(settings, "memory_sound");
		assertFalse(box(settings, "memory_voice").isChecked());
		// With the flashcard voice turned off, card one must play only its sound clip.
		click(settings, "flashcard_voice");

		Robolectric.buildActivity(MainActivity.class).setup().get().onWindowFocusChanged(true);
		App.finishClips();
		assertEquals(asList(App.clip(App.raw("card1"))), clips);

		clips.clear();
		// A memory card on the menu's context, given card two's clips. With memory voice off,
		// flipping it must play only the sound clip.
		MemoryCardView card = new MemoryCardView(menu);
		card.setVoiceId(App.raw("card_voice2"));
		card.setSoundId(App.raw("card2"));
		card.flip();
		// Ends the flip animation at once, before the clips are checked.
		card.skipAnimation();
		assertEquals(asList(App.clip(App.raw("card2"))), clips);
	}

	@Test
	public void screenFollowsTheFlavour() {
		// Each row holds includeFlashcard, includeMemory, includeSound and includeVoice, then the
		// keys expected in KEYS order. Leaving out a game drops both of its boxes, and leaving out
		// a clip type drops that type's box in each game.
		Object[][] flavours = {
				{ true, true, true, true, "flashcard_sound flashcard_voice memory_sound memory_voice" },
				{ true, true, true, false, "flashcard_sound memory_sound" },
				{ true, true, false, true, "flashcard_voice memory_voice" },
				{ true, false, true, true, "flashcard_sound flashcard_voice" },
				{ true, false, true, false, "flashcard_sound" },
				{ true, false, false, true, "flashcard_voice" },
				{ false, true, true, true, "memory_sound memory_voice" },
				{ false, true, true, false, "memory_sound" },
				{ false, true, false, true, "memory_voice" } };
		for (Object[] flavour : flavours) {
			AppConfig.includeFlashcard = (Boolean) flavour[0];
			AppConfig.includeMemory = (Boolean) flavour[1];
			AppConfig.includeSound = (Boolean) flavour[2];
			AppConfig.includeVoice = (Boolean) flavour[3];
			// The screen is built after the flags are set, so it reflects this row.
			SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
			List<String> shown = new ArrayList<String>();
			for (String key : KEYS) {
				if (settings.findPreference(key) != null) {
					shown.add(key);
				}
			}
			assertEquals(flavour[4], String.join(" ", shown));
		}
	}
}

/*
 * Builds the settings screen from AppConfig's flashcard, memory, sound and voice flags, so
 * AppConfig.loadConfig must have run before this activity opens.
 */
package com.selnelix.flashcard;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;

/**
 * Picks the preference XML from the flashcard, memory, sound and voice flags; flashcards and
 * memory with sound alone take two.
 */
public class SettingsActivity extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if (AppConfig.includeFlashcard && AppConfig.includeMemory) {
			if (AppConfig.includeSound && AppConfig.includeVoice) {
				addPreferencesFromResource(XmlResources.pref_flash_memory_voice_sound);
				
				CheckBoxPreference soundPref = (CheckBoxPreference)findPreference("memory_sound");
				CheckBoxPreference voicePref = (CheckBoxPreference)findPreference("memory_voice");
				// With both sound and voice, the two memory checkboxes get listeners that refer to
				// each other, one per direction; both keys must exist in that XML, since
				// findPreference returns null otherwise.
				soundPref.setOnPreferenceClickListener(new CheckBoxExclusionListener(this, soundPref, voicePref));
				voicePref.setOnPreferenceClickListener(new CheckBoxExclusionListenerMirror(this, voicePref, soundPref));
			} else if (!AppConfig.includeSound) {
				addPreferencesFromResource(XmlResources.pref_flash_memory_voice);
			} else {
				addPreferencesFromResource(XmlResources.pref_flash_sound);
				addPreferencesFromResource(XmlResources.preferences_memory_sound);
			}
		} else if (AppConfig.includeFlashcard) {
			if (AppConfig.includeSound && AppConfig.includeVoice) {
				addPreferencesFromResource(XmlResources.pref_flash_voice_sound);
			} else if (AppConfig.includeSound) {
				addPreferencesFromResource(XmlResources.pref_flash_sound);
			} else {
				addPreferencesFromResource(XmlResources.pref_flash_voice);
			}
		} else {
			// Game only case
			if (AppConfig.includeSound && AppConfig.includeVoice) {
				addPreferencesFromResource(XmlResources.preferences_memory);	
			} else if (AppConfig.includeSound) {
				addPreferencesFromResource(XmlResources.preferences_memory_sound);
			} else {
				addPreferencesFromResource(XmlResources.preferences_memory_voice);
			}
		}
	}
}

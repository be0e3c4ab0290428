package com.selnelix.flashcard;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

/** Event handler that keeps two checkbox settings in the preference screen from both being checked. */
class CheckBoxExclusionListener implements CheckBoxPreference.OnPreferenceClickListener {
	/**
	 * checkedPref is the box this listener is attached to, and otherPref is the one it clears.
	 */
	private final CheckBoxPreference checkedPref, otherPref;
	final SettingsActivity settingsActivity;
						
	/** Initializes the event listener. */
	CheckBoxExclusionListener(SettingsActivity activity, CheckBoxPreference checked, CheckBoxPreference other) {
		settingsActivity = activity;
		checkedPref = checked;
		otherPref = other;
	}
		
	/** Raised when the checkbox is clicked. If it is now checked, the other setting is turned off. */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// The click is handled after the checkbox has toggled, so isChecked gives its new state;
		// unchecking leaves the other box unchanged.
		if (checkedPref.isChecked())
			otherPref.setChecked(false);
			
		// Returning true marks the click as handled.
		return true;
	}
}

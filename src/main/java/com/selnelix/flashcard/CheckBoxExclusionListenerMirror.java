package com.selnelix.flashcard;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

/** Event handler that keeps two checkbox settings in the preference screen from both being checked. */
class CheckBoxExclusionListenerMirror implements CheckBoxPreference.OnPreferenceClickListener {
	/**
	 * Same rule as CheckBoxExclusionListener; it is registered on the other box with the two
	 * preferences passed in reverse order.
	 */
	private final CheckBoxPreference checkedPref, otherPref;
	final SettingsActivity settingsActivity;
						
	/** Initializes the event listener. */
	CheckBoxExclusionListenerMirror(SettingsActivity activity, CheckBoxPreference checked, CheckBoxPreference other) {
		settingsActivity = activity;
		checkedPref = checked;
		otherPref = other;
	}
		
	/** Raised when the checkbox is clicked. If it is now checked, the other setting is turned off. */
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Only turning this box on clears the other one, so both boxes may end up unchecked.
		if (checkedPref.isChecked())
			otherPref.setChecked(false);
			
		return true;
	}
}

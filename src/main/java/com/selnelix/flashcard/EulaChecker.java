package com.selnelix.flashcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/** Handles the logic of determine if the current EULA have been accepted, and if not, show the EULA dialog box.
 * The activity is used to access strings and other resources.
 */
public class EulaChecker {
	/** Stores the reference to the main menu activity. */
	MenuActivity menuActivity;
	
	/** Initialize the EULA checker. */
	public EulaChecker(MenuActivity activity) {
		menuActivity = activity;
	}
	
	/** Returns true if the current eula version has been accepted yet. */
	public static boolean isEulaAccepted(Activity activity) {
		// The key includes the eula version, so raising AppConfig.eulaVersion makes every user
		// accept the eula again.
		String eulaKey = "eula_" + AppConfig.eulaVersion;
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
		return preferences.getBoolean(eulaKey, false);
	}
	
	/** Gets the current package info from the menu activity. */
	private PackageInfo currentPackageInfo() {
		return getPackageInfo2(menuActivity);
	}
		
	/** Looks up the package info of the given activity's package; returns null if it is not found. */
	private static PackageInfo getPackageInfo2(Activity activity) {
		// Stays null when the package manager cannot find the package; the caller then reads
		// versionName from null.
		PackageInfo pi = null;
		try {
			pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES);
		} catch(PackageManager.NameNotFoundException e) { }
		return pi;
	}
	
	/** This method can be called to show the EULA for the current version, and save the fact that the user accepted it. */
	public void showEulaIfNeeded() {
		PackageInfo versionInfo = currentPackageInfo();
		// This key must be built the same way as in isEulaAccepted, or acceptance is never seen.
		String eulaKey = "eula_" + AppConfig.eulaVersion;
		
		// Get the default preferences from the menu activity.
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(menuActivity);
		
		// Show the Eula
		boolean hasBeenShown = preferences.getBoolean(eulaKey, false);
		if (!hasBeenShown) {
			// The title shows the installed version name, taken from the package info.
			String title = menuActivity.getString(StringResources.app_name) + " v" + versionInfo.versionName;
			String message = menuActivity.getString(StringResources.eula);

			AlertDialog.Builder alert = new AlertDialog.Builder(menuActivity)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, new EulaAcceptListener(this, preferences, eulaKey))
				.setNegativeButton(android.R.string.cancel, new EulaCancelListener(this))
				.setOnKeyListener(new EulaKeyListener(this));
			alert.create().show();
		}
	}
}

package com.selnelix.flashcard;

import android.content.Context;
import android.content.res.Resources;

/**
 * Holds global settings in static fields; loadConfig overwrites them from resources.
 */
public final class AppConfig {
	// Defaults, overridden by the values in the app's resources
	public static int flashcardCount = 0;						// Number of flashcards
	public static String eulaVersion = "1";						// Version of the EULA
	public static boolean showEula = true;						// Show the End User License Agreement screen first when loading the app
	public static boolean showUpgradeAd = false;				// Show an ad page in the flashcards for the full version
	public static boolean isDemoVersion = true;					// Whether this is the demo version
	public static boolean includeFlashcard = true; 				// Shows the flashcard menu option
	public static boolean includeMemory = false; 				// Shows the Memory Game menu option
	public static boolean includeSound = true;					// Shows the Sound option in settings
	public static boolean includeVoice = false; 				// Shows the voice option in settings
	public static boolean isMemoryDemoVersion = true;					// Whether the memory game is the demo version
	public static String analyticsAppId = "flashcard";			// This is used for identifying the app in analytics
	public static String admobPublisherId = "";					// Google Admob Publisher ID
	public static boolean enableRating = true;					// Ask the user to rate the app from time to time
	public static boolean showExitAd = true;					// Show an advertisement page when the user decides to exit the app
	public static String appStoreName = "google";				// "amazon", "samsung" or "google"
	
	/**
	 * Must run before any reader of these fields; MenuActivity calls it first in onCreate.
	 */
	public static void loadConfig(Context context) {
		Resources resources = context.getResources();
		
		// Each value is read on its own, so a missing or wrongly typed resource keeps only that
		// default and the rest still load.
		try {
			flashcardCount = resources.getInteger(IntegerResources.flashcard_count);
		} catch (Exception e) { }
		
		try {
			eulaVersion = resources.getString(StringResources.eula_version);
		} catch (Exception e) { }
		
		try {
			showEula = resources.getBoolean(BooleanResources.show_eula);
		} catch (Exception e) { }
		
		try {
			showUpgradeAd = resources.getBoolean(BooleanResources.show_upgrade_ad);
		} catch (Exception e) { }
		
		try {
			isDemoVersion = resources.getBoolean(BooleanResources.is_demo_version);
		} catch (Exception e) { }
		
		try {
			includeFlashcard = resources.getBoolean(BooleanResources.include_flashcard) ;
		} catch (Exception e) { }
		
		try {
			includeMemory = resources.getBoolean(BooleanResources.include_memory);
		} catch (Exception e) { }
		
		try {
			includeSound = resources.getBoolean(BooleanResources.include_sound);
		} catch (Exception e) { }
		
		try {
			includeVoice = resources.getBoolean(BooleanResources.include_voice);
		} catch (Exception e) { }
		
		try {
			// Compared without case by the store code; amazon and samsung are the only special
			// values.
			appStoreName = resources.getString(StringResources.app_store_name);
		} catch (Exception e) { }
		
		try {
			isMemoryDemoVersion = resources.getBoolean(BooleanResources.is_memory_demo_version);
		} catch (Exception e) { }
		
		try {
			analyticsAppId = resources.getString(StringResources.analytics_app_id);
		} catch (Exception e) { }
		
		try {
			admobPublisherId = resources.getString(StringResources.admob_publisher_id);
		} catch (Exception e) { }
		
		try {
			enableRating = resources.getBoolean(BooleanResources.enable_rating);
		} catch (Exception e) { }
		
		try {
			showExitAd = resources.getBoolean(BooleanResources.show_exit_ad);
		} catch (Exception e) { }
	}
}

/*
 * Builds the main menu: it loads AppConfig from resources, picks a layout and start buttons from
 * the demo, memory and flashcard flags, and adds shared buttons for more apps, settings, the
 * social page and feedback. Navigation, store links and analytics live in methods here that the
 * small listener classes call. onCreate starts analytics only when the EULA is off or already
 * accepted, through a static tracker. The rate prompt depends on PREF_RATE_APP_COUNTER, which the
 * flashcard screen bumps, and on PREF_RATE_APP_SHOWN, which the prompt's buttons set.
 */
package com.selnelix.flashcard;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.selnelix.memory.SelectActivity;

public class MenuActivity extends FragmentActivity {
	/**
	 * Package-visible so the rate dialog listeners can write PREF_RATE_APP_SHOWN; it is assigned
	 * late in onCreate, which is why readers check it for null.
	 */
	SharedPreferences prefs;
	/**
	 * Created at most once by startTracking and shared by every MenuActivity instance.
	 */
	private static GoogleAnalyticsTracker tracker;
	
	/**
	 * Loaded from PREF_RATE_APP_SHOWN in onCreate and also set in onResume, so the prompt appears
	 * at most once per activity instance even before a button is pressed.
	 */
	private boolean rateAppShown;
	final static String PREF_RATE_APP_SHOWN = "PREF_RATE_APP_SHOWN";
	/**
	 * Counts visits to the flashcard screen; MainActivity.onDestroy adds one, and onResume adds
	 * one more when it shows the prompt.
	 */
	final static String PREF_RATE_APP_COUNTER = "PREF_RATE_APP_COUNTER";
	
	final void openFlashcards() {
		// Open the flashcard screen
		Intent i = new Intent(this, MainActivity.class);
		startActivity(i);
	}
	
	/**
	 * Does nothing until startTracking has created the tracker; the page name is the analytics app
	 * ID with the label appended, e.g. flashcard_feedback with the defaults.
	 */
	private void trackEvent(String eventLabel) {
		if (tracker != null) {
			tracker.trackPageView(AppConfig.analyticsAppId + eventLabel);
			tracker.dispatch();
		}
	}
	
	final void openMemory() {
		// Open the memory screen
		Intent i = new Intent(this, SelectActivity.class);
		startActivity(i);
	}
	
	final void openSettings() {
		// Open the settings screen
		Intent i = new Intent(this, SettingsActivity.class);
		startActivity(i);
	}
	
	/**
	 * On a device without a mail app nothing opens and the menu stays.
	 */
	final void sendFeedback() {
		// Open the default mail app to compose a feedback message
		trackEvent("_feedback");
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:feedback@mail.example"));
		String emailSubject = getResources().getString(StringResources.feedback_mail_subject) + " " + getResources().getString(StringResources.app_name);
		intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) { }
	}
	
	/**
	 * Follows the same store URI rules as ExitAdActivity.openStore; an empty full_version_package
	 * opens nothing, and a failed launch shows the error dialog.
	 */
	final void openFullVersion() {
		// Open the app store listing of the full version.
		trackEvent("_fullversion");
		String packageName = getString(StringResources.full_version_package);
		try {
			if (packageName.length() > 0) {
				Intent intent;
				if (AppConfig.appStoreName.equalsIgnoreCase("amazon")) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=" + packageName));
				} else if (AppConfig.appStoreName.equalsIgnoreCase("samsung")) {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://productdetail/" + packageName));
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
					} else {
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
					}					
				} else {
					intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
				}
				startActivity(intent);
			}
		} catch (Exception e) {
			showStoreError();
		}
	}
	
	/**
	 * Opens the publisher's listings rather than a single app: an Amazon search, a Samsung seller
	 * page, or a pub: search for any other store name.
	 */
	final void openMoreApps() {
		// Open the developer page in the app store
		try {
			// Tracking sits inside the try, so an exception there also leads to the store error
			// dialog.
			trackEvent("_moreapps");
			Intent intent;
			if (AppConfig.appStoreName.equalsIgnoreCase("amazon")) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?s=com.example"));
			} else if (AppConfig.appStoreName.equalsIgnoreCase("samsung")) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://sellerdetail/SELLER_ID"));
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
				} else {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}					
			} else {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleApps"));
			}
			startActivity(intent);
		} catch (Exception e) {
			showStoreError();
		}
	}
	
	/**
	 * Its OK button uses NoopDialogListener, so the menu stays open behind the dialog.
	 */
	private void showStoreError() {
		// Display an error message if the app store can't be opened
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(StringResources.error_link_app_store_title);
		builder.setMessage(StringResources.error_link_app_store_message);
		builder.setPositiveButton(
				StringResources.error_button_ok,
				new NoopDialogListener(this));
		builder.create().show();
	}
	
	final void openFacebook() {
		// Open the Facebook page in the default browser
		trackEvent("_facebook");
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.facebook.com/exampleapps"));
		try {
			startActivity(browserIntent);
		} catch (ActivityNotFoundException e) { }
	}
	
	/**
	 * Not cancelable, so back or an outside tap cannot dismiss it; the user must pick a button,
	 * and both buttons store PREF_RATE_APP_SHOWN.
	 */
	private void showRatePrompt() {
		// Ask the user if they would like to rate the app.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(StringResources.rate_app_title);
		builder.setMessage(StringResources.rate_app_message);
		builder.setNegativeButton(
				StringResources.rate_app_no,
				new RateLaterListener(this));
		builder.setPositiveButton(
				StringResources.rate_app_yes,
				new RateNowListener(this));
		AlertDialog dialog = builder.create();
		dialog.setIcon(DrawableResources.ic_launcher);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * Repeated calls do nothing while the tracker exists; the first call starts it, records a page
	 * view with the bare analytics app ID and dispatches at once.
	 */
	public void startTracking() {
		if (tracker == null) {
			tracker = GoogleAnalyticsTracker.getInstance();
			tracker.start("UA-XXXXXXXX-X", getApplicationContext());
			tracker.trackPageView(AppConfig.analyticsAppId);
			tracker.dispatch();
		}
	}
	
	/**
	 * RateNowListener calls this with this app's own package; unlike openFullVersion it neither
	 * checks for an empty name nor tracks an event.
	 */
	public void openStoreListing(String packageName) {
		try {
			Intent intent;
			if (AppConfig.appStoreName.equalsIgnoreCase("amazon")) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amzn://apps/android?p=" + packageName));
			} else if (AppConfig.appStoreName.equalsIgnoreCase("samsung")) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://productdetail/" + packageName));
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
				} else {
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}					
			} else {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
			}
			startActivity(intent);
		} catch (Exception e) {
			showStoreError();
		}		
	}
		
	/**
	 * Starts the exit ad screen first when enabled, then finishes the menu in every case; a failed
	 * launch of the ad is ignored, so back still closes the menu.
	 */
	@Override public void onBackPressed() {
		if (AppConfig.showExitAd) {
			try {
				Intent i = new Intent(this, ExitAdActivity.class);
				startActivity(i);
			} catch (Exception e) { }
		}
		finish();
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run before any flag below is read, because the layout choice and the EULA check
		// depend on the loaded values.
		AppConfig.loadConfig(this);
		
		// Create a typeface to be used in menu items
		Typeface tf = Typeface.createFromAsset(getAssets(), "BradBunR.ttf");
		
		if (AppConfig.isDemoVersion) {
			// Both modes get a layout with two buttons; with one mode the single start button
			// opens that mode, and flashcards are the fallback when memory is off.
			if (AppConfig.includeMemory & AppConfig.includeFlashcard) {
				setContentView(LayoutResources.menu_flashcard_memory_demo);
				Button btnMemory = (Button)findViewById(ViewIds.btnMemory);
				Button btnStart = (Button)findViewById(ViewIds.btnStart);
				btnMemory.setTypeface(tf);
				btnStart.setTypeface(tf);
				btnStart.setOnClickListener(new FlashcardStartListener(this));
				btnMemory.setOnClickListener(new MemoryClickListener(this));					
			} else if (AppConfig.includeMemory) {
				setContentView(LayoutResources.menu_demo);
				Button btnStart = (Button)findViewById(ViewIds.btnStart);
				btnStart.setTypeface(tf);
				btnStart.setOnClickListener(new MemoryStartListener(this));					
			} else {
				setContentView(LayoutResources.menu_demo);
				Button btnStart = (Button)findViewById(ViewIds.btnStart);
				btnStart.setTypeface(tf);
				btnStart.setOnClickListener(new StartClickListener(this));
			}
			
			// All three demo branches reach this lookup, so every demo layout must contain
			// btnFullVersion.
			Button btnFullVersion = (Button)findViewById(ViewIds.btnFullVersion);
			btnFullVersion.setTypeface(tf);
			btnFullVersion.setOnClickListener(new FullVersionListener(this));
		} else {
			if (AppConfig.includeMemory & AppConfig.includeFlashcard) {
			    setContentView(LayoutResources.menu_flashcard_memory);
				Button btnMemory = (Button)findViewById(ViewIds.btnMemory);
			    Button btnStart = (Button)findViewById(ViewIds.btnStart);
			    btnMemory.setTypeface(tf);
			    btnStart.setTypeface(tf);
			    btnStart.setOnClickListener(new FlashcardClickListener(this));
			    btnMemory.setOnClickListener(new MemoryListener(this));
			} else if (AppConfig.includeMemory) {				
			    setContentView(LayoutResources.menu);
				Button btnStart = (Button)findViewById(ViewIds.btnStart);
			    btnStart.setTypeface(tf);
			    btnStart.setOnClickListener(new FullMenuMemoryStartListener(this));
			} else {
			    setContentView(LayoutResources.menu);
				Button btnStart = (Button)findViewById(ViewIds.btnStart);
			    btnStart.setTypeface(tf);
			    btnStart.setOnClickListener(new FullMenuStartListener(this));
			}			
			
			// Every full-version layout must contain txtAppName.
			TextView txtAppName = (TextView)findViewById(ViewIds.txtAppName);
			txtAppName.setTypeface(tf);
		}

	    // Read after either branch, so all four menu layouts must contain these views.
	    Button btnMoreApps = (Button)findViewById(ViewIds.btnMoreApps);
	    ImageView btnSettings = (ImageView)findViewById(ViewIds.btnSettings);
	    ImageView btnFacebook = (ImageView)findViewById(ViewIds.btnFacebook);
	    ImageView btnDeveloper = (ImageView)findViewById(ViewIds.btnSelnelix);
	    ImageView btnFeedback = (ImageView)findViewById(ViewIds.btnFeedback);

	    btnMoreApps.setTypeface(tf);
	    
	    MoreAppsClickListener moreAppsListener = new MoreAppsClickListener(this);
	    SettingsClickListener settingsListener = new SettingsClickListener(this);
	    
	    btnMoreApps.setOnClickListener(moreAppsListener);
	    btnDeveloper.setOnClickListener(moreAppsListener);

	    btnSettings.setOnClickListener(settingsListener);
	    
	    btnFacebook.setOnClickListener(new FacebookClickListener(this));
	    btnFeedback.setOnClickListener(new FeedbackClickListener(this));
	    prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
	    // Read here, before onResume runs, so the rate check sees the stored choice.
	    rateAppShown = prefs.getBoolean(PREF_RATE_APP_SHOWN, false);
	    
		// With the EULA off or already accepted, tracking starts at once; otherwise EulaChecker
		// shows the agreement and tracking is not started here.
		if (AppConfig.showEula && !EulaChecker.isEulaAccepted(this)) {
			new EulaChecker(this).showEulaIfNeeded();
		} else {
			startTracking();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the shared tracker whenever any menu instance is destroyed.
		if (tracker != null) {
			tracker.stop();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Prompts when the counter is positive and even; the write below makes it odd, so
		// reopening the menu does not prompt again until MainActivity bumps it. Trace: counter 2
		// passes, is stored as 3 and the prompt shows.
		if (AppConfig.enableRating && !rateAppShown && prefs != null) {
			int counter = prefs.getInt(PREF_RATE_APP_COUNTER, 0);
			if (counter > 0 && counter%2 == 0) {
				rateAppShown = true;
				prefs.edit().putInt(PREF_RATE_APP_COUNTER, ++counter).commit();
				showRatePrompt();
			}
		}
	}
}

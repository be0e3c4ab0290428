/*
 * Shows an exit screen that pairs a randomly chosen app ad with a full-version image and turns
 * taps into app store links. onCreate must call pickRandomAd before wiring the images, because
 * that call sets both adPackage and adImageResource. openStore builds a store URI for
 * AppConfig.appStoreName, starts it and closes the screen, or shows an error dialog if starting
 * fails.
 */
package com.selnelix.flashcard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.Random;

public class ExitAdActivity extends Activity {

	private String adPackage;
	private int adImageResource;
	
	/**
	 * Uses one random index for both the exitAds and package_names arrays so each image stays
	 * paired with its package; both arrays need the same length, and ads must not be empty since
	 * nextInt(0) throws.
	 */
	private void pickRandomAd() {
		String[] ads = getResources().getStringArray(ArrayResources.exitAds);
		String[] packages = getResources().getStringArray(ArrayResources.package_names);
		
		Random random = new Random();
		int randNum = random.nextInt(ads.length);
		
		adPackage = packages[randNum];
		// Rerolls while the pick is this app's own package so the app is not advertised to itself;
		// at least one entry must differ from this package for the loop to end.
		while (adPackage.trim().equalsIgnoreCase(getApplicationContext().getPackageName().trim())) {
			randNum = random.nextInt(ads.length);			
			adPackage = packages[randNum];
		}
		
		// Resolves the image by drawable name in this app's package; getIdentifier returns 0 when
		// no such drawable exists.
		adImageResource = getResources().getIdentifier(ads[randNum], "drawable", getApplicationContext().getPackageName());
	}

	final void openStore(Boolean openFullVersion) {
	    // Open the app store listing of the full version or of the advertised app.
		String packageName = "";
		if (openFullVersion) {
			packageName = getString(StringResources.full_version_package);
		} else {
			packageName = adPackage;
		}
		try {
			// An empty package skips the store launch but still finishes the screen.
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
			finish();
		} catch (Exception e) {
			// Reached when startActivity throws, so finish above is skipped and the dialog shows
			// over this still-open screen.
			showStoreError();
		}
	}

	private void showStoreError() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(StringResources.error_link_app_store_title);
		builder.setMessage(StringResources.error_link_app_store_message);
		builder.setPositiveButton(
				StringResources.error_button_ok,
				new ExitAdDialogListener(this));
		builder.create().show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutResources.exitad);
		pickRandomAd();
		
		ImageView imgLeft = (ImageView)findViewById(ViewIds.imgLeft);
		ImageView imgRight = (ImageView)findViewById(ViewIds.imgRight);
		ImageButton btnClose = (ImageButton)findViewById(ViewIds.btnClose);
				
		imgLeft.setBackgroundResource(adImageResource);
		imgRight.setBackgroundResource(DrawableResources.exit_ad_full);
		
		// Set up a few event listeners to know when the user clicks various items
		imgLeft.setOnClickListener(new ExitAdDeclineListener(this));
		imgRight.setOnClickListener(new ExitAdAcceptListener(this));
		btnClose.setOnClickListener(new ExitAdFinishListener(this));
	}

}

package com.selnelix.flashcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Test helpers: the app started as a user starts it, and a record of the clips that it plays. */
public final class App {
	/** Starts the menu and accepts the licence through its dialog's OK button. */
	public static ActivityController<MenuActivity> menu() {
		// setup() runs create, start and resume, so the licence dialog is already showing when
		// checked.
		ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
		AlertDialog eula = dialog();
		// Once the licence is accepted, a later start shows no dialog, so null is expected then.
		if (eula != null) {
			click(eula, DialogInterface.BUTTON_POSITIVE);
		}
		return menu;
	}

	/** The dialog on screen, or null. */
	public static AlertDialog dialog() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog stays recorded after it is dismissed, so only a showing one counts.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	public static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Runs the posted dismissal and click callbacks so their effects are visible on return.
		ShadowLooper.idleMainLooper();
	}

	/** Starts the activity that the given one asked for last, which must be of the given type. */
	public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
		Intent intent = started(from);
		// Compares class names, since the intent only names its target component.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Checks that the activity asked last to view the address, as a store, browser or mail link. */
	public static Intent assertOpened(String address, Activity from) {
		Intent intent = started(from);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(address, intent.getDataString());
		return intent;
	}

	/** What the activity asked to start last. */
	public static Intent started(Activity from) {
		// getNextStartedActivity removes what it returns, so a second call sees the next intent or
		// null.
		return shadowOf(from).getNextStartedActivity();
	}

	/** Lets every clip play; the list fills with the clips in the order they start. */
	public static List<DataSource> clips() {
		final List<DataSource> played = new ArrayList<DataSource>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			// Each clip reports a 400 ms length and no preparation delay, so two seconds of idling
			// outlast it.
			return new ShadowMediaPlayer.MediaInfo(400, 0);
		});
		return played;
	}

	/** The clip of a raw resource, as the clip list holds it. */
	public static DataSource clip(int rawResId) {
		// Must equal the source the player is given, so the address uses the numeric id, not the
		// name.
		return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawResId);
	}

	/** A raw resource's id by name. */
	public static int raw(String name) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "raw", RuntimeEnvironment.getApplication().getPackageName());
	}

	/** Plays on until every clip that is playing has finished. */
	public static void finishClips() {
		// Two seconds covers a sound and a voice clip of 400 ms each back to back.
		ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
	}
}

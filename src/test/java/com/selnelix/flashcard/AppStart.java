/*
 * Starts the app the way the launcher would. It asks the package manager for the launch intent,
 * builds that intent's activity and prints the activity's name. It then prints any dialog still
 * showing, with its title, message and two buttons, followed by the text and image views on
 * screen. Nothing is asserted; the printed output is the whole result.
 */
package com.selnelix.flashcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: launches the manifest's launcher activity in Robolectric and prints what the screen
 * shows. Run alone by README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class is loaded by name from the intent, so this follows whatever launcher activity
		// the manifest declares.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Started " + launcher.getName());

		// getLatestAlertDialog can return a dialog that was already dismissed, which is why
		// isShowing is checked before printing.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
			System.out.println(shadowOf(dialog).getMessage());
			System.out.println("[" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "] ["
					+ dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
		}
		System.out.println("Screen:");
		print(activity, activity.findViewById(android.R.id.content));
	}

	private static void print(Activity activity, View view) {
		// Skips views with no id and views with framework ids. Only ids in the app's own resource
		// package, whose top byte is 0x7f, are printed by their entry name.
		if (view.getId() > 0 && view.getId() >>> 24 == 0x7f) {
			String name = activity.getResources().getResourceEntryName(view.getId());
			if (view instanceof TextView) {
				System.out.println("  " + name + ": " + ((TextView) view).getText());
			} else if (view instanceof ImageView) {
				System.out.println("  " + name + " (image)");
			}
		}
		// Walks the view tree depth first, so the lines appear in layout order.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(activity, group.getChildAt(i));
			}
		}
	}
}

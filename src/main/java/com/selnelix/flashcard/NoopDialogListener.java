/*
 * Dialog button listener whose click does nothing; MenuActivity's store error dialog uses it so OK
 * just closes the dialog.
 */
package com.selnelix.flashcard;

import android.content.DialogInterface;

class NoopDialogListener implements DialogInterface.OnClickListener {
	final MenuActivity activity;

	NoopDialogListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {}
}

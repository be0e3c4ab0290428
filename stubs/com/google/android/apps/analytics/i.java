// Stand-in for the analytics tracker, a service that is not rebuilt here: it keeps the session and
// the page views in memory and sends nothing anywhere.
package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class i {
	private static final i tracker = new i();

	private String account;
	private final List<String> pending = new ArrayList<String>();

	/** The one tracker of the process. */
	public static i a() {
		return tracker;
	}

	/** Starts a session for the account. */
	public void a(String account, Context context) {
		this.account = account;
	}

	/** Tracks a page view; nothing is kept outside a session. */
	public void a(String page) {
		if (account != null) {
			pending.add(page);
		}
	}

	/** Dispatches the tracked page views; with no server here they are dropped. */
	public void b() {
		pending.clear();
	}

	/** Stops the session. */
	public void d() {
		account = null;
		pending.clear();
	}
}

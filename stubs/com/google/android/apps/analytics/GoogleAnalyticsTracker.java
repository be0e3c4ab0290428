// Stand-in for the analytics tracker, a service that is not rebuilt here: it keeps the session and
// the page views in memory and sends nothing anywhere.
package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker tracker = new GoogleAnalyticsTracker();

	private String account;
	private final List<String> pending = new ArrayList<String>();

	/** The one tracker of the process. */
	public static GoogleAnalyticsTracker getInstance() {
		return tracker;
	}

	/** Starts a session for the account. */
	public void start(String account, Context context) {
		// The context goes unused here; the real tracker stores hits through it.
		this.account = account;
	}

	/** Tracks a page view; nothing is kept outside a session. */
	public void trackPageView(String page) {
		if (account != null) {
			pending.add(page);
		}
	}

	/** Dispatches the tracked page views; with no server here they are dropped. */
	public void dispatch() {
		pending.clear();
	}

	/** Stops the session. */
	public void stop() {
		account = null;
		pending.clear();
	}
}

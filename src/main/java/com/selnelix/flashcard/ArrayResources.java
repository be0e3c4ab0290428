/*
 * Resource IDs for string arrays; ExitAdActivity reads exitAds and package_names as index-matched
 * lists.
 */
package com.selnelix.flashcard;

public final class ArrayResources {
	public static final int languageEntries = 2131230720;
	public static final int languageValues = 2131230721;

	public static final int exitAds = 2131230722;

	public static final int package_names = 2131230723;
}

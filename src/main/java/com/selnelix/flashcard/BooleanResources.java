/*
 * Resource IDs of boolean flags that AppConfig.loadConfig reads with getBoolean, each overriding
 * the matching static default there; a failed lookup leaves that default in place.
 */
package com.selnelix.flashcard;

public final class BooleanResources {
	public static final int show_eula = 2131427328;
	public static final int show_upgrade_ad = 2131427329;
	public static final int is_demo_version = 2131427330;

	public static final int is_memory_demo_version = 2131427331;
	public static final int include_memory = 2131427332;
	public static final int include_flashcard = 2131427333;
	public static final int include_sound = 2131427334;
	public static final int include_voice = 2131427335;

	public static final int enable_rating = 2131427336;
	
	public static final int show_exit_ad = 2131427337;
}

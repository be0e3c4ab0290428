/*
 * Resource IDs of drawables, passed to setBackgroundResource or setIcon by the activities.
 * ExitAdActivity finds its advertised image by name via getIdentifier rather than through a
 * constant here, so a drawable named in the exitAds array must keep that exact name.
 */
package com.selnelix.flashcard;

public final class DrawableResources {
	public static final int background_gradient = 2130837507;
	public static final int background_menu = 2130837508;
	public static final int btn = 2130837509;
	public static final int button_menu = 2130837510;
	public static final int button_settings = 2130837511;
	public static final int card_back = 2130837522;
	public static final int card_front = 2130837523;
	public static final int close = 2130837524;
	public static final int count = 2130837525;
	/**
	 * Set as the right-hand image background on the exit ad screen, next to the randomly picked
	 * ad.
	 */
	public static final int exit_ad_full = 2130837526;
	public static final int exitad_animalsounds = 2130837527;
	public static final int exitad_carsvehicles = 2130837528;
	public static final int exitad_firstwords = 2130837529;
	public static final int exitad_fruitvegetables = 2130837530;
	public static final int exitad_musicinstruments = 2130837531;
	public static final int exitad_numbers = 2130837532;
	public static final int facebook = 2130837533;
	public static final int feedback = 2130837534;
	public static final int flashcard = 2130837535;
	public static final int full_version = 2130837536;
	/**
	 * Also used as the icon of the rate prompt dialog in MenuActivity.
	 */
	public static final int ic_launcher = 2130837537;
	public static final int icon_feedback = 2130837538;
	public static final int info = 2130837539;
	public static final int left_button = 2130837540;
	public static final int logo = 2130837541;
	public static final int memory = 2130837542;
	public static final int more_apps = 2130837543;
	public static final int numbers_settings = 2130837544;
	public static final int right_button = 2130837545;
	public static final int settings = 2130837546;
}

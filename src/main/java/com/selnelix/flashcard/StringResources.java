/*
 * Holds integer constants that code such as EulaChecker and FlashcardFragment passes to getString,
 * so each value serves as an Android string resource id. The dialogs and store links take their
 * text from these ids rather than from literals.
 */
package com.selnelix.flashcard;

/** Identifiers for strings. */
public final class StringResources {
	public static final int ad_header_text = 2131165193;
	public static final int ad_text = 2131165194;
	public static final int admob_publisher_id = 2131165230;
	public static final int analytics_app_id = 2131165229;
	/**
	 * EulaChecker builds the dialog title from this string, then " v", then the package's
	 * versionName; for example, a name of Cards and a version of 1.2 give the title Cards v1.2.
	 */
	public static final int app_name = 2131165184;
	public static final int app_store_name = 2131165231;
	public static final int defaultLanguage = 2131165227;
	public static final int error_button_ok = 2131165201;
	public static final int error_link_app_store_message = 2131165200;
	public static final int error_link_app_store_title = 2131165199;
	/**
	 * Shown as the EULA dialog message. That dialog's key listener consumes every key except home,
	 * so the text stays up until OK or Cancel is pressed.
	 */
	public static final int eula = 2131165185;
	public static final int eula_version = 2131165228;
	public static final int feedback_mail_subject = 2131165195;
	public static final int flashcard_settings = 2131165215;
	public static final int flashcard_sound = 2131165216;
	public static final int flashcard_sound_summary = 2131165217;
	public static final int flashcard_voice = 2131165218;
	public static final int flashcard_voice_summary = 2131165219;
	public static final int full_version_package = 2131165186;
	public static final int info_feedback = 2131165209;
	public static final int info_moreapps = 2131165208;
	public static final int info_newsletter = 2131165210;
	public static final int info_rate = 2131165206;
	public static final int info_share = 2131165207;
	public static final int language = 2131165225;
	public static final int memory4x2 = 2131165196;
	public static final int memory4x3 = 2131165197;
	public static final int memory4x4 = 2131165198;
	public static final int memory_settings = 2131165220;
	public static final int memory_sound = 2131165223;
	public static final int memory_sound_summary = 2131165224;
	public static final int memory_voice = 2131165221;
	public static final int memory_voice_summary = 2131165222;
	public static final int menu_flashcard = 2131165188;
	public static final int menu_full_version = 2131165190;
	public static final int menu_memory = 2131165191;
	public static final int menu_more_apps = 2131165189;
	public static final int menu_settings = 2131165192;
	public static final int menu_start = 2131165187;
	public static final int playagain_message = 2131165212;
	public static final int playagain_no = 2131165214;
	public static final int playagain_title = 2131165211;
	public static final int playagain_yes = 2131165213;
	public static final int rate_app_message = 2131165203;
	public static final int rate_app_no = 2131165205;
	public static final int rate_app_title = 2131165202;
	public static final int rate_app_yes = 2131165204;
	public static final int setLanguage = 2131165226;
}

/*
 * Holds integer ids of XML resources; the constant names group them into flashcard, memory and
 * general preference variants with sound, voice or both options.
 */
package com.selnelix.flashcard;

/** Identifiers for xml resources. */
public final class XmlResources {
	public static final int pref_flash_memory_voice = 2130968576;
	public static final int pref_flash_memory_voice_sound = 2130968577;
	public static final int pref_flash_sound = 2130968578;
	public static final int pref_flash_voice = 2130968579;
	public static final int pref_flash_voice_sound = 2130968580;
	public static final int preferences = 2130968581;
	public static final int preferences_memory = 2130968582;
	public static final int preferences_memory_sound = 2130968583;
	public static final int preferences_memory_voice = 2130968584;
}

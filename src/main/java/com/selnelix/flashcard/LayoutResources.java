/*
 * Holds integer constants that FlashcardFragment passes straight to LayoutInflater.inflate, so
 * each value serves as an Android layout resource id and must name a layout that exists.
 */
package com.selnelix.flashcard;

/** Identifiers for layouts. */
public final class LayoutResources {
	public static final int exitad = 2130903040;
	/**
	 * Inflated for an ordinary card; bindFlashcard then looks up imgFlashcard, txtFlashcard and
	 * frmText inside it.
	 */
	public static final int flashcard_fragment = 2130903041;
	/**
	 * Inflated for the upgrade card; onCreateView styles adHeaderText and adText found in it.
	 */
	public static final int flashcard_upgrade = 2130903042;
	public static final int info = 2130903043;
	public static final int main = 2130903044;
	public static final int memory_select = 2130903045;
	public static final int memorygame4x2 = 2130903046;
	public static final int memorygame4x3 = 2130903047;
	public static final int memorygame4x4 = 2130903048;
	public static final int menu = 2130903049;
	public static final int menu_demo = 2130903050;
	public static final int menu_flashcard_memory = 2130903051;
	public static final int menu_flashcard_memory_demo = 2130903052;
	public static final int menu_memory = 2130903053;
	public static final int menu_memory_demo = 2130903054;
	public static final int numbers_menu = 2130903055;
	public static final int view_memorycard = 2130903056;
}

/*
 * Static helpers for shuffled decks: createPairs returns each index from 0 to numberOfPairs - 1
 * twice, in random order, and pickRandomSubset returns count distinct values from a range.
 */
package com.selnelix.memory.deck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardDeck {

	public static ArrayList createPairs(int numberOfPairs) {

		ArrayList cards = new ArrayList();

		for (int i = 0; i < numberOfPairs; i++) {
			cards.add(Integer.valueOf(i));
			cards.add(Integer.valueOf(i));
		}
		Collections.shuffle(cards);
		return cards;
	}

	public static List pickRandomSubset(int start, int end, int count) {

		// The range is inclusive: start 1 and end 10 give size 10.
		int size = end - start + 1;
		ArrayList numbers = new ArrayList(size);
		for (int i = 0; i < size; i++) {
			numbers.add(start + i);
		}
		Collections.shuffle(numbers);
		return numbers.subList(0, count);
	}
}

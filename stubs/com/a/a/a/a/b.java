// Stand-in for the flip direction of the outside flip-animation library, which can't be had here.
package com.a.a.a.a;

public enum b {
	/** The card turns over from right to left. */
	RIGHT_LEFT(-1);

	/** Which way the turning face leans: -1 to the left, 1 to the right. */
	final int sign;

	b(int sign) {
		this.sign = sign;
	}
}

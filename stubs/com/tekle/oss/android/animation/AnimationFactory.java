// Stand-in for the outside flip-animation library, which can't be had here: it gives a
// ViewAnimator an out animation that turns the shown face away, then an in animation that turns
// the next face up, so its children change as a card turning over in the given direction.
package com.tekle.oss.android.animation;

import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ViewAnimator;

/**
 * Only RIGHT_LEFT is defined here; the library also offers LEFT_RIGHT.
 */
public class AnimationFactory {
	/** The direction in which a card turns over. */
	public enum FlipDirection {
		/** The card turns over from right to left. */
		RIGHT_LEFT(-1);

		/** Which way the turning face leans: -1 to the left, 1 to the right. */
		final int sign;

		FlipDirection(int sign) {
			this.sign = sign;
		}
	}

	/** Each face takes this long to turn a quarter. */
	private static final long QUARTER_TURN = 250;

	/** Sets both animations of the animator; the in animation starts when the out one ends. */
	public static void flipTransition(ViewAnimator animator, FlipDirection direction) {
		animator.setOutAnimation(new Turn(0f, 90f * direction.sign, 0));
		animator.setInAnimation(new Turn(-90f * direction.sign, 0f, QUARTER_TURN));
	}

	/** Turns a view about its vertical axis from one angle to another. */
	private static final class Turn extends Animation {
		private final float fromDegrees, toDegrees;
		private float centerX, centerY;

		Turn(float fromDegrees, float toDegrees, long startOffset) {
			this.fromDegrees = fromDegrees;
			this.toDegrees = toDegrees;
			setDuration(QUARTER_TURN);
			setStartOffset(startOffset);
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			centerX = width / 2f;
			centerY = height / 2f;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			double angle = Math.toRadians(fromDegrees + (toDegrees - fromDegrees) * interpolatedTime);
			Matrix matrix = t.getMatrix();
			// The face narrows as it turns edge on, and the edge that turns away leans back.
			matrix.setScale((float) Math.cos(angle), 1f, centerX, centerY);
			// Scale and skew only imitate the library's 3D camera turn.
			matrix.postSkew(0f, (float) Math.sin(angle) * 0.2f, centerX, centerY);
		}
	}
}

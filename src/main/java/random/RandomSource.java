/*
 * Turns any Random into a Counter.
 */
package random;

import java.util.Random;

/**
 * A {@link Counter} whose values come from a {@link java.util.Random}.
 */
public abstract class RandomSource extends Counter {
	/**
	 * Returns the {@link Random} to draw from.
	 */
	public abstract Random random();

	/**
	 * Covers the whole int range, negatives included, and asks random() afresh on every call.
	 */
	@Override
	public int count() {
		return random().nextInt();
	}
}

package random;

import java.io.Serializable;

import factory.CounterFactory;

/**
 * Source of {@code int} values.
 */
public abstract class Counter {
	public static final Delegating DELEGATING = new Delegating();
	public static final Counter SHARED = CounterFactory.IMPLEMENTATION.create();

	/**
	 * Returns the next {@code int} value.
	 */
	public abstract int count();

	/**
	 * Serializable {@link Counter} which is proxy to {@link #SHARED}.
	 */
	public static final class Delegating extends Counter implements Serializable {
		@Override
		public int count() {
			// Delegating holds no state, so a deserialized copy still forwards to the current
			// SHARED.
			return SHARED.count();
		}
	}
}

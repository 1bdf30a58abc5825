/*
 * A thread's first get creates its own Random, so no two threads share one.
 */
package random;

import java.util.Random;

/**
 * Gives each thread its own {@link Random}.
 */
public final class ThreadLocalRandomHolder extends ThreadLocal<Random> {
	@Override
	protected Random initialValue() {
		return new Random();
	}
}

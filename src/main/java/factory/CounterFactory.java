/*
 * One shared factory whose create call returns a new ThreadLocalRandomProvider as the Counter each
 * time.
 */
package factory;

import random.Counter;
import random.ThreadLocalRandomProvider;

/**
 * Makes the platform's {@link Counter}.
 */
public class CounterFactory {
	public static final CounterFactory IMPLEMENTATION = new CounterFactory();

	public Counter create() {
		return new ThreadLocalRandomProvider();
	}
}

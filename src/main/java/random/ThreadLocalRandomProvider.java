/*
 * Returns the Random held in this provider's holder, rejecting a null value before the cast.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomSource {
	public final ThreadLocalRandomHolder randomHolder = new ThreadLocalRandomHolder();

	@Override
	public Random random() {
		Object implStorage = randomHolder.get();
		Intrinsics.checkNotNullExpressionValue(implStorage, "implStorage.get()");
		return (Random) implStorage;
	}
}

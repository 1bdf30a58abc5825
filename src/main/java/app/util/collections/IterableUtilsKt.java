/*
 * Returns a Collection's own size, e.g. 3 for a three-element list, and defaultSize for any other
 * Iterable.
 */
package app.util.collections;

import iterables.IterableSupport;

import java.util.Collection;

public class IterableUtilsKt extends IterableSupport {
	public static final int sizeOrDefault(Iterable iterable, int defaultSize) {
		return iterable instanceof Collection ? ((Collection)iterable).size() : defaultSize;
	}
}

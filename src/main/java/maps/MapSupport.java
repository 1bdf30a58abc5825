/*
 * Works out a starting capacity for a hash map from the number of entries it is expected to hold.
 */
package maps;

/**
 * Shared part of the map helpers.
 */
public class MapSupport {
	/**
	 * Capacity for a hash map that takes expectedSize entries at the default load factor (0.75)
	 * without growing.
	 */
	public static int initialCapacity(int expectedSize) {
		if (expectedSize < 3) {
			return expectedSize + 1;
		}
		// E.g. 10 gives ceil(13.33) = 14; doing the math in long and capping with min keeps huge
		// sizes from overflowing int.
		return (int) Math.min(Integer.MAX_VALUE, (long) Math.ceil(expectedSize / 0.75));
	}
}

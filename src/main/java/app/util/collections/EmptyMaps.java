/*
 * Only a constant; the private constructor keeps the class from being instantiated elsewhere.
 */
package app.util.collections;

import java.util.Collections;
import java.util.Map;

public final class EmptyMaps {
	/**
	 * The one immutable empty map handed out for no entries.
	 */
	public static final Map EMPTY = Collections.emptyMap();

	private EmptyMaps() {
	}
}

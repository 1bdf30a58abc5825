/*
 * Builds a Map from an iterable of kotlin Pair objects, keyed by each pair's first value, with the
 * map type chosen by size.
 */
package app.util.collections;

import maps.MapSupport;

import kotlin.Pair;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PairMapsKt extends MapSupport {
	public static final Map toMap(Iterable iterable) {
		Map map;
		// The iterable must be a Collection, and a List when it holds exactly one element, or
		// these casts throw; a single pair gives an immutable singleton map.
		switch (((Collection)iterable).size()) {
			case 0:
				map = EmptyMaps.EMPTY;
				break;
			case 1:
				Pair pair = (Pair)((List)iterable).get(0);
				map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
				break;
			default:
				map = new LinkedHashMap(MapSupport.initialCapacity(((Collection)iterable).size()));
				putAllPairs(iterable, map);
		}

		return map;
	}

	/**
	 * A later pair with a repeated key overwrites the earlier value; in the LinkedHashMap from
	 * toMap, keys stay in first-insertion order.
	 */
	public static final Map putAllPairs(Iterable iterable, Map destination) {
		Iterator iterator = iterable.iterator();

		while(iterator.hasNext()) {
			Pair pair = (Pair)iterator.next();
			destination.put(pair.getFirst(), pair.getSecond());
		}

		return destination;
	}
}

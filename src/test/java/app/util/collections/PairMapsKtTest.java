/*
 * Checks toMap's empty, single and multi-pair results, and that sizeOrDefault uses a size only
 * when the iterable is a Collection.
 */
package app.util.collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;

public class PairMapsKtTest {

    @Test
    public void toMapGivesEmptySingletonOrOrderedMapWhereTheLaterPairWins() {
        assertSame(EmptyMaps.EMPTY, PairMapsKt.toMap(Collections.emptyList()));

        Map one = PairMapsKt.toMap(Collections.singletonList(new Pair<>("a", 1)));
        assertEquals(Collections.singletonMap("a", 1), one);

        // "b" appears twice: its later value 3 wins, yet it keeps its first position, so the keys
        // read b then a.
        Map several = PairMapsKt.toMap(Arrays.asList(new Pair<>("b", 1), new Pair<>("a", 2), new Pair<>("b", 3)));
        assertEquals(2, several.size());
        assertEquals(3, several.get("b"));
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(several.keySet()));
    }

    @Test
    public void sizeOrDefaultCountsOnlyCollections() {
        List<String> list = Arrays.asList("x", "y", "z");
        assertEquals(3, IterableUtilsKt.sizeOrDefault(list, 10));
        // A lambda Iterable isn't a Collection, so the default 10 comes back even though it yields
        // three items.
        Iterable<String> plain = list::iterator;
        assertEquals(10, IterableUtilsKt.sizeOrDefault(plain, 10));
    }
}

/*
 * Checks that Counter.SHARED and Counter.DELEGATING return varied ints, and that SHARED hands each
 * thread its own Random.
 */
package random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class CounterTest {

    @Test
    public void sharedCounterGivesIntsFromARandomPerThread() throws InterruptedException {
        Set<Integer> values = new HashSet<>();
        for (int i = 0; i < 20; i++) {
            values.add(Counter.SHARED.count());
            values.add(Counter.DELEGATING.count());
        }
        // 40 draws with more than 30 distinct values is only a loose check for randomness.
        assertTrue(values.size() > 30);

        ThreadLocalRandomProvider provider = (ThreadLocalRandomProvider) Counter.SHARED;
        Random mine = provider.random();
        // The same thread gets the same Random on every call.
        assertSame(mine, provider.random());
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(provider.random()));
        thread.start();
        thread.join();
        // Another thread gets a different Random instance.
        assertNotSame(mine, other.get());
    }
}

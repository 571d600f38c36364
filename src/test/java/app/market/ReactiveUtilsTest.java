/*
 * Checks the capped arithmetic on an AtomicLong request counter. Adding saturates at
 * Long.MAX_VALUE, and subtracting from that value leaves it unchanged. Subtracting more than was
 * requested reports an error through the RxJava plugin handler and stores zero. The plugin handler
 * is global, so it is reset after every test.
 */
package app.market;

import static org.junit.Assert.assertEquals;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Test;

public class ReactiveUtilsTest {
    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void requestedCountsAddAndSubtractCapped() {
        AtomicLong requested = new AtomicLong(5);
        // getAndAddCapped returns the value before adding, which is 5, and stores 5 + 3 = 8.
        assertEquals(5, ReactiveUtils.getAndAddCapped(requested, 3));
        assertEquals(8, requested.get());
        // 8 + Long.MAX_VALUE would overflow, so the stored value is capped at Long.MAX_VALUE while
        // the old 8 is returned.
        assertEquals(8, ReactiveUtils.getAndAddCapped(requested, Long.MAX_VALUE));
        assertEquals(Long.MAX_VALUE, requested.get());
        // Long.MAX_VALUE is left as it is: subtracting 4 returns it and stores nothing smaller.
        assertEquals(Long.MAX_VALUE, ReactiveUtils.getAndSubtractCapped(requested, 4));

        requested.set(10);
        // Unlike the add, the subtract returns the value after subtracting: 10 - 4 gives 6, which
        // is also what is stored.
        assertEquals(6, ReactiveUtils.getAndSubtractCapped(requested, 4));
        assertEquals(6, requested.get());
    }

    @Test
    public void overProductionReportsErrorAndStoresZero() {
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        AtomicLong requested = new AtomicLong(2);

        // 2 - 5 = -3, so the stored and returned value is 0 and the -3 goes to the error handler.
        assertEquals(0, ReactiveUtils.getAndSubtractCapped(requested, 5));
        assertEquals(0, requested.get());
        assertEquals(1, errors.size());
        assertEquals("More produced than requested: -3", errors.get(0).getMessage());
    }
}

/*
 * Robolectric tests of the transport scheduling wiring. DispatcherFactory builds a dispatcher from
 * suppliers of an executor, the job scheduler, the event store and a guard that runs tasks.
 * Dispatching must store the event, run the callback and leave one pending upload job. The second
 * test reads per-priority delays and flags from the scheduler config, and checks that a missing
 * clock fails fast.
 */
package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import clock.Clock;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import transport.Event;
import transport.TransportContext;

@RunWith(RobolectricTestRunner.class)
public class SchedulingTest {

    @Test
    public void dispatchPersistsTheEventAndSchedulesAnUploadJob() {
        final List<Object> calls = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        uptime.UptimeClock uptime = new uptime.UptimeClock() { };
        // The event store records whatever event it receives into calls. The callback writes to
        // the same list, so the test can check their relative order.
        Clock eventStore = (c, e) -> calls.add(e);
        JobSchedulerFactory scheduler = new JobSchedulerFactory(
                () -> context, () -> eventStore, new SchedulerConfigFactory(() -> uptime), () -> uptime);
        Event event = new Event();
        // Runnable::run as the executor and task -> task.execute() as the guard make dispatch run
        // synchronously on the test thread. That is why calls can be asserted right after dispatch
        // returns.
        Dispatcher dispatcher = (Dispatcher) new DispatcherFactory(
                () -> Runnable::run,
                () -> null,
                scheduler,
                () -> eventStore,
                () -> task -> task.execute()).get();
        dispatcher.dispatch(new TransportContext(), event, error -> calls.add("callback " + error));
        // The event is stored before the callback runs, and the callback receives null as its
        // error.
        assertEquals(Arrays.asList(event, "callback null"), calls);
        List<JobInfo> jobs = context.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        // 30000 ms equals the DEFAULT delta that the next test reads from the config.
        assertEquals(30000L, jobs.get(0).getMinLatencyMillis());
    }

    @Test
    public void schedulerConfigPerPriorityAndMissingClock() {
        uptime.UptimeClock clock = new uptime.UptimeClock() { };
        a_2 config = (a_2) new SchedulerConfigFactory(() -> clock).get();
        assertSame(clock, config.clock);
        b_2 def = (b_2) config.values.get(Priority.DEFAULT);
        b_2 high = (b_2) config.values.get(Priority.HIGHEST);
        b_2 low = (b_2) config.values.get(Priority.VERY_LOW);
        // HIGHEST waits 1000 ms, DEFAULT 30000 ms and VERY_LOW 86400000 ms (24 hours). DEFAULT's
        // maximum allowed delay is also 24 hours.
        assertEquals(30000L, def.delta);
        assertEquals(1000L, high.delta);
        assertEquals(86400000L, low.delta);
        assertEquals(86400000L, def.maxAllowedDelay);
        assertTrue(def.flags.isEmpty());
        // Only VERY_LOW requires DEVICE_IDLE, and DEFAULT has no flags.
        assertEquals(Collections.singleton(SchedulerConfig.Flag.DEVICE_IDLE), low.flags);
        try {
            // A clock supplier that yields null makes get() throw a NullPointerException carrying
            // this message.
            new SchedulerConfigFactory(() -> null).get();
            fail();
        } catch (NullPointerException e) {
            assertEquals("missing required property: clock", e.getMessage());
        }
    }
}

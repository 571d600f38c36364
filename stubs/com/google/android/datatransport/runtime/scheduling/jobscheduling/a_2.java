// Stand-in for datatransport-runtime's AutoValue_SchedulerConfig: the clock and one ConfigValue per Priority,
// from which it works out the delay of an upload.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.Priority;
import java.util.Map;
import uptime.UptimeClock;

public final class a_2 extends SchedulerConfig {
    public final UptimeClock clock;
    public final Map<Priority, SchedulerConfig.a_2> values;

    public a_2(UptimeClock clock, Map<Priority, SchedulerConfig.a_2> values) {
        this.clock = clock;
        this.values = values;
    }

    /** The priority's delta, doubled for each attempt after the first, at most its maxAllowedDelay. */
    @Override
    public long getScheduleDelay(Priority priority, int attemptNumber) {
        b_2 value = (b_2) values.get(priority);
        // Never reads clock; the library's delay also weighs the current time.
        return Math.min(value.delta << (attemptNumber - 1), value.maxAllowedDelay);
    }
}

// Stand-in for datatransport-runtime's AutoValue_SchedulerConfig: the clock and one ConfigValue per Priority.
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
}

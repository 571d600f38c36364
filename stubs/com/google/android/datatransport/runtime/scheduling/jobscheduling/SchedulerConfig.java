// Stand-in for datatransport-runtime's SchedulerConfig, with ConfigValue (a_2) and its builder
// (a_2.a_3) under the names the callers use: b = setDelta, c = setMaxAllowedDelay, a = build.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.Priority;
import java.util.Collections;

public abstract class SchedulerConfig {

    /** Milliseconds an upload of this priority waits at this attempt (1 = first). */
    public abstract long getScheduleDelay(Priority priority, int attemptNumber);

    public enum Flag {
        NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING
    }

    public abstract static class a_2 {

        public static a_3 a() {
            b_2.b_3 builder = new b_2.b_3();
            builder.c = Collections.emptySet();
            return builder;
        }

        public abstract static class a_3 {
            public abstract a_3 b(long delta);

            public abstract a_3 c(long maxAllowedDelay);

            public abstract a_2 a();
        }
    }
}

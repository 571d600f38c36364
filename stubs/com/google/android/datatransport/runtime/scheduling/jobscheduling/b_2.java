// Stand-in for datatransport-runtime's AutoValue_SchedulerConfig_ConfigValue and its Builder (b_3, flags in c).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Set;

public final class b_2 extends SchedulerConfig.a_2 {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set<SchedulerConfig.Flag> flags;

    public b_2(long delta, long maxAllowedDelay, Set<SchedulerConfig.Flag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    public static final class b_3 extends SchedulerConfig.a_2.a_3 {
        public Long delta;
        public Long maxAllowedDelay;
        public Set<SchedulerConfig.Flag> c;

        @Override
        public SchedulerConfig.a_2.a_3 b(long delta) {
            this.delta = delta;
            return this;
        }

        @Override
        public SchedulerConfig.a_2.a_3 c(long maxAllowedDelay) {
            this.maxAllowedDelay = maxAllowedDelay;
            return this;
        }

        @Override
        public SchedulerConfig.a_2 a() {
            // An unset delta or maxAllowedDelay throws NullPointerException on unboxing;
            // AutoValue's build throws IllegalStateException naming missing properties.
            return new b_2(delta, maxAllowedDelay, c);
        }
    }
}

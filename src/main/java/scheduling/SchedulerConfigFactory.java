/*
 * Builds the scheduling configuration per Priority. DEFAULT, HIGHEST and VERY_LOW each get a
 * config from a SchedulerConfig.a_2 builder with values set through b and c, and VERY_LOW also
 * gets the DEVICE_IDLE flag. The clock and the map are then wrapped in a jobscheduling.a_2
 * instance.
 */
package scheduling;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import uptime.UptimeClock;

public final class SchedulerConfigFactory implements Provider {
    public final Provider<UptimeClock> clockProvider;

    public SchedulerConfigFactory(Provider<UptimeClock> clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override
    public Object get() {
        UptimeClock clock = clockProvider.get();

        HashMap<Priority, SchedulerConfig.a_2> configs = new HashMap<Priority, SchedulerConfig.a_2>();
        Priority defaultPriority = Priority.DEFAULT;
        SchedulerConfig.a_2.a_3 defaultBuilder = SchedulerConfig.a_2.a();
        // b receives 30000 for DEFAULT, 1000 for HIGHEST and 86400000 for VERY_LOW, while c
        // receives 86400000 for all three.
        defaultBuilder.b(30000L);
        defaultBuilder.c(86400000L);
        configs.put(defaultPriority, defaultBuilder.a());
        Priority highestPriority = Priority.HIGHEST;
        SchedulerConfig.a_2.a_3 highestBuilder = SchedulerConfig.a_2.a();
        highestBuilder.b(1000L);
        highestBuilder.c(86400000L);
        configs.put(highestPriority, highestBuilder.a());
        Priority veryLowPriority = Priority.VERY_LOW;
        SchedulerConfig.a_2.a_3 veryLowBuilder = SchedulerConfig.a_2.a();
        veryLowBuilder.b(86400000L);
        veryLowBuilder.c(86400000L);
        // 最低优先级仅在设备空闲时执行
        Set<SchedulerConfig.Flag> flag = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new SchedulerConfig.Flag[]{SchedulerConfig.Flag.DEVICE_IDLE})));
        ((com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3) veryLowBuilder).c = Objects.requireNonNull(flag, "Null flags");
        configs.put(veryLowPriority, veryLowBuilder.a());

        Objects.requireNonNull(clock, "missing required property: clock");

        // Three distinct keys go into the HashMap, so this passes only while Priority has at most
        // three constants.
        if (configs.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(clock, configs);
    }
}

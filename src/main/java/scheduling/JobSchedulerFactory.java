/*
 * A raw javax.inject Provider that builds a SchedulingRuntime from a context, a clock and a
 * scheduler config, each drawn from its own provider when get runs.
 */
package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import javax.inject.Provider;

import jobs.SchedulingRuntime;

import clock.Clock;

import uptime.UptimeClock;

public final class JobSchedulerFactory implements Provider {
    public final Provider<Context> contextProvider;
    /**
     * Supplies the Clock that is passed as the second SchedulingRuntime argument.
     */
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<SchedulerConfig> configProvider;
    public final Provider<UptimeClock> clockProvider;

    public JobSchedulerFactory(
            Provider<Context> contextProvider,
            Provider<Clock> uptimeClockProvider,
            Provider<SchedulerConfig> configProvider,
            Provider<UptimeClock> clockProvider) {
        this.contextProvider = contextProvider;
        this.uptimeClockProvider = uptimeClockProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Every call returns a new SchedulingRuntime. The four providers are queried in field order:
     * context, clock, config, then the UptimeClock.
     */
    @Override
    public Object get() {
        Context context = contextProvider.get();
        Clock uptimeClock = uptimeClockProvider.get();
        SchedulerConfig config = configProvider.get();
        UptimeClock clock = clockProvider.get();
        return new SchedulingRuntime(
                context,
                uptimeClock,
                config);
    }
}

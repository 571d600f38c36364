// Stand-in for datatransport-runtime's JobInfoScheduler.
package jobs;

import android.content.Context;
import clock.Clock;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public class SchedulingRuntime {
    public final Context context;
    public final Clock eventStore;
    public final SchedulerConfig config;

    public SchedulingRuntime(Context context, Clock eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}

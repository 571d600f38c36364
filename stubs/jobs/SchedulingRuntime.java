// Stand-in for datatransport-runtime's JobInfoScheduler: schedules the upload job of a transport
// context with the platform JobScheduler, one job per context, delayed as the SchedulerConfig says
// for the context's priority and the attempt.
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import clock.Clock;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import transport.TransportContext;

public class SchedulingRuntime implements WorkScheduler {
    public final Context context;
    public final Clock eventStore;
    public final SchedulerConfig config;

    public SchedulingRuntime(Context context, Clock eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    @Override
    public void schedule(TransportContext transportContext, int attemptNumber) {
        // Schedules anew on every call; JobInfoScheduler skips a context whose job is already
        // pending and sets the job's extras and constraints through the config.
        JobInfo job = new JobInfo.Builder(transportContext.hashCode(), new ComponentName(context, UploadJobService.class))
                .setMinimumLatency(config.getScheduleDelay(transportContext.priority, attemptNumber))
                .build();
        context.getSystemService(JobScheduler.class).schedule(job);
    }
}

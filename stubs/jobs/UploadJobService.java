// Stand-in for datatransport-runtime's JobInfoSchedulerService, the service the upload job runs in.
// The uploader and its backends are not part of the app, so a job ends as soon as it starts.
package jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class UploadJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // Ends the job at once; JobInfoSchedulerService returns true while its upload runs.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

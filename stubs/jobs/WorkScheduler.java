// Stand-in for datatransport-runtime's WorkScheduler: schedules the upload job for a transport context.
package jobs;

import transport.TransportContext;

public interface WorkScheduler {
    void schedule(TransportContext transportContext, int attemptNumber);
}

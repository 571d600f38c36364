// Stand-in for datatransport-runtime's SynchronizationGuard and its CriticalSection.
package sync;

public interface Synchronizer {
    Object runCriticalSection(SynchronizerTask task);

    interface SynchronizerTask {
        Object execute();
    }
}

// Stand-in for the ad SDK's task type: work done off the main thread, then its result on it.
package common;

public class TaskHelper {

    public abstract static class Task {
        /** Runs on a worker thread. */
        public abstract void execute();

        /** Runs on the main thread after execute(). */
        public abstract void onPostExecute();
    }
}

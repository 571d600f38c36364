// Stand-in for the ad SDK's task runner: execute() on a worker thread, then onPostExecute() on the
// main thread. The SDK's queue modes all share one pool here.
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    public void execute(final TaskHelper.Task task, int mode) {
        pool.execute(() -> {
            task.execute();
            mainHandler.post(task::onPostExecute);
        });
    }
}

/*
 * Task callback that delivers a TaskResultInfo result and a separate finish notice.
 */
package task.callback;

import com.smart.makemoney.model.TaskResultInfo;

public interface TaskCallback {
    void onFinished();

    void onResult(TaskResultInfo taskResultInfo);
}

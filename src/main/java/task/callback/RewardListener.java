/*
 * The argument order differs: onResult takes the task result first, onCancel takes the type first.
 */
package task.callback;

import com.smart.makemoney.model.TaskResultInfo;

/**
 * Hears how a reward offer ended: taken (onResult) or turned down (onCancel), with the offer's
 * type and the task result it was about.
 */
public interface RewardListener {
    void onResult(TaskResultInfo taskResultInfo, int type);

    void onCancel(int type, TaskResultInfo taskResultInfo);
}

package app.upload;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import concurrent.TaskExecutor;

/**
 * Gets the picker's result: the picked files are uploaded off the main thread.
 */
public class LocalMediaListener implements OnResultCallbackListener<LocalMedia> {

    public final RewardJsBridge helper;

    public LocalMediaListener(RewardJsBridge helper){
        this.helper = helper;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        TaskExecutor.execute(new TaskRunnable(helper, result, 0));
    }

    @Override
    public void onCancel() {
    }

}

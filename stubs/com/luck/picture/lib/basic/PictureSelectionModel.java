// Stand-in for PictureSelector (io.github.lucksiege:pictureselector v3): the gallery options of one
// pick. forResult answers at once with PictureSelector.nextPicks (see PictureSelector).
package com.luck.picture.lib.basic;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public final class PictureSelectionModel {
    private int maxSelectNum = 9;

    public PictureSelectionModel setImageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setSelectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        final ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : PictureSelector.nextPicks) {
            if (result.size() < maxSelectNum) {
                result.add(LocalMedia.generateLocalMedia(path));
            }
        }
        PictureSelector.nextPicks.clear();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result.isEmpty()) {
                    listener.onCancel();
                } else {
                    listener.onResult(result);
                }
            }
        });
    }
}

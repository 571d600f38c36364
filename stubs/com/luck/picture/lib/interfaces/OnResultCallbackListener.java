// Stand-in for PictureSelector (io.github.lucksiege:pictureselector v3), whose AAR is not on the
// build's class path: the picker's result listener, as in the library.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}

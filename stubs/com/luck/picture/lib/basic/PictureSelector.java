// Stand-in for PictureSelector (io.github.lucksiege:pictureselector v3), whose AAR is not on the
// build's class path. Same entry points as the library (create -> openGallery -> options ->
// forResult). There is no gallery screen: forResult answers at once on the main thread with the
// files in nextPicks (what a user would pick; set by a test or the start), or onCancel when none.
package com.luck.picture.lib.basic;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** Paths of the files the stand-in "picks" on the next forResult. */
    public static final List<String> nextPicks = new ArrayList<>();

    private PictureSelector() {
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector();
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel();
    }
}

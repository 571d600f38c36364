/*
 * Any click finishes controller.context cast to Activity; a context that is not an Activity makes
 * the cast throw ClassCastException.
 */
package com.brivatix.mads.mraid;

import android.app.Activity;
import android.view.View;

/**
 * The video player's close button: closes the activity the controller belongs to.
 */
public final class CloseButtonListener implements View.OnClickListener {
    public final VideoController controller;

    public CloseButtonListener(VideoController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        ((Activity) controller.context).finish();
    }
}

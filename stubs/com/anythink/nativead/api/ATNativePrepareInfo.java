// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Only the members the app calls.
package com.anythink.nativead.api;

import android.view.View;

public class ATNativePrepareInfo {
    private View closeView;

    public ATNativePrepareInfo() {
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }

    public View getCloseView() {
        return closeView;
    }
}

/*
 * Dispatches a click by kind, in the same way TaskRunnable dispatches jobs. Kind 0 is for a
 * SelectDialog: when its dismiss listener is set, the page's onWebContinueClick is run before the
 * dialog closes.
 */
package app.upload;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectDialog selectDialog = (SelectDialog) this.target;
                RewardJsBridge.ContinueListener continueListener = (RewardJsBridge.ContinueListener) selectDialog.dismissListener;
                if (continueListener != null) {
                    RewardJsBridge bridge = continueListener.bridge;
                    bridge.runJs("javascript:onWebContinueClick()");
                }
                // Dismissal happens even when no listener is set, so this click always closes the
                // dialog.
                selectDialog.dismiss();
                return;
            // Any other kind only forwards the click to the target's listener, when it has one.
            default:
                iy.e_2 listener = ((san.c.f_2) this.target).V;
                if (listener != null) {
                    listener.a("video", false, false);
                }
                return;
        }
    }
}

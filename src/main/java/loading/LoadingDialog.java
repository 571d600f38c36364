/*
 * Keeps at most one progress dialog for the whole process in a static field.
 */
package loading;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The one modal progress dialog shown while a sign-in runs.
 */
public class LoadingDialog {
    /**
     * Static, so it holds the dialog, and through it the activity, until dismiss() runs.
     */
    private static Dialog dialog;

    public static void show(Activity activity, boolean cancelable, boolean canceledOnTouchOutside) {
        // Any dialog still showing is dismissed first, so two show calls in a row leave one
        // dialog.
        dismiss();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Cleared so that a second dismiss() does nothing.
            dialog = null;
        }
    }
}

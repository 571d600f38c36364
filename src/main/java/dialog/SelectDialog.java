/*
 * Wraps AlertDialog.Builder: the public fields are read once, when show() builds the dialog, so
 * changing them after show() does not affect it. dismiss() acts on the dialog from the most recent
 * show().
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * A two-button dialog. Set the texts, cancelable and listener, then show(). A button whose text
 * is empty is left out.
 */
public class SelectDialog {
    public String title;
    public String content;
    public String positiveText;
    public String negativeText;
    public boolean cancelable = true;
    public OnButtonClickListener listener;

    private final Context context;
    private AlertDialog dialog;

    public interface OnButtonClickListener {
        void onPositive(SelectDialog dialog);

        void onNegative();
    }

    public SelectDialog(Context context) {
        this.context = context;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable);
        if (!TextUtils.isEmpty(positiveText)) {
            // The positive button hands this SelectDialog to the listener, and AlertDialog still
            // closes itself after the click.
            builder.setPositiveButton(positiveText, (d, which) -> listener.onPositive(this));
        }
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, (d, which) -> {
                listener.onNegative();
                dismiss();
            });
        }
        // builder.show() creates and displays the dialog in one step, so the dialog field is set
        // once show() has run.
        dialog = builder.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

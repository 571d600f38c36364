/*
 * Base for the app's dialog fragments. Subclasses call onOk or onCancel from their buttons, which
 * forward to the OnConfirmListener given through setOnConfirmListener, and override
 * onDialogDismiss to react to the dialog closing.
 */
package com.tallefen.ui;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog with a confirm/cancel listener; isCouldCancel decides whether back or an outside tap
 * closes it.
 */
public class BaseDialogFragment extends DialogFragment {

    public interface OnConfirmListener {
        void onConfirm();

        void onCancel();
    }

    protected Context mContext;
    protected OnConfirmListener mOnConfirmListener;
    public boolean isCouldCancel = true;

    public void setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Cancelability is applied on attach, so isCouldCancel must be set before the fragment is
        // shown; changing it afterwards has no effect until the next attach.
        setCancelable(isCouldCancel);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss, giving subclasses one hook for every way the dialog closes:
        // a button, back, or an outside tap.
        onDialogDismiss();
    }

    /** The dialog's confirm button: tells the listener. */
    protected void onOk() {
        mOnConfirmListener.onConfirm();
    }

    /** The dialog's cancel button: tells the listener. */
    protected void onCancel() {
        mOnConfirmListener.onCancel();
    }

    /** Called when the dialog goes away. */
    public void onDialogDismiss() {
    }
}

/*
 * Builds a platform AlertDialog from the fragment's arguments; each button forwards to the
 * inherited listener when one is set.
 */
package com.tallefen.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tallefen.ui.BaseDialogFragment;

/**
 * A message with two buttons: "ok_button" confirms, "cancel_button" cancels (texts from the
 * arguments, with "msg").
 */
public class ConfirmDialogFragment extends BaseDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments an empty Bundle is used, so every getString returns null; AlertDialog
        // hides a button whose text is empty or null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        return new AlertDialog.Builder(requireContext())
                .setMessage(args.getString("msg"))
                .setPositiveButton(args.getString("ok_button"), (d, which) -> {
                    // AlertDialog dismisses itself after a button click, so the listener runs just
                    // before the dialog closes.
                    if (mOnConfirmListener != null) {
                        mOnConfirmListener.onConfirm();
                    }
                })
                .setNegativeButton(args.getString("cancel_button"), (d, which) -> {
                    if (mOnConfirmListener != null) {
                        mOnConfirmListener.onCancel();
                    }
                })
                .create();
    }
}

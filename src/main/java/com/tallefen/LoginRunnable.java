/*
 * Shows the loading dialog over LoginActivity; its login listener posts this to the UI thread when
 * a login starts.
 */
package com.tallefen;

import loading.LoadingDialog;

public class LoginRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginRunnable(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingDialog.show(this.activity, true, true);
    }
}

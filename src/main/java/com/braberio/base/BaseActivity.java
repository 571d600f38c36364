/*
 * Base activity that can hide the support action bar during creation, colors the navigation bar
 * once created, and shows short toasts from any thread. The hide flag is read only inside
 * onCreate, so a subclass must call setHideTitleBar before super.onCreate runs; setting it later
 * has no effect.
 */
package com.braberio.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.braberio.R;

public class BaseActivity extends AppCompatActivity {
    /**
     * Read only in onCreate, before super.onCreate, so changes after creation do nothing.
     */
    private boolean isHideTitleBar = false;

    public BaseActivity() {
    }

    private void showToastOnUi(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    private void setNavigationBar() {
        // Runs after super.onCreate so the window is set up before its navigation bar color is
        // changed.
        this.getWindow().setNavigationBarColor(this.getResources().getColor(R.color.black_bg_color));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (this.isHideTitleBar) {
            ActionBar actionBar = this.getSupportActionBar();
            // The support action bar can be null here, so hide is only called when one exists.
            if (actionBar != null) {
                actionBar.hide();
            }
        }

        super.onCreate(savedInstanceState);
        this.setNavigationBar();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permission, @NonNull int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
    }

    public void setHideTitleBar(final boolean isHideTitleBar) {
        this.isHideTitleBar = isHideTitleBar;
    }

    public void showToast(final String message) {
        // runOnUiThread runs at once on the UI thread and otherwise posts to it, so callers on any
        // thread can show a toast.
        this.runOnUiThread(() -> showToastOnUi(message));
    }

    public void toastResultInUi(final String message) {
        if (!this.isDestroyed()) {
            this.showToast(message);
        } else {
            this.showToast(message);
        }
    }
}

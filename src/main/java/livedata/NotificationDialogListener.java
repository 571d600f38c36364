/*
 * Handles the notifications-off dialog's buttons for MainActivity.
 */
package livedata;

import android.content.Intent;
import android.provider.Settings;

import com.game.aggregation.carousel.MainActivity;

import dialog.SelectDialog;

/**
 * The notifications-off dialog: the positive button opens the app's notification settings.
 */
public class NotificationDialogListener implements SelectDialog.OnButtonClickListener {
    private final MainActivity activity;

    public NotificationDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(SelectDialog dialog) {
        // ACTION_APP_NOTIFICATION_SETTINGS opens a per-app page, and EXTRA_APP_PACKAGE tells it
        // which app's page to show.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
        // Dismissed after the settings screen has been started.
        dialog.dismiss();
    }

    /**
     * Empty: declining leaves the notification settings as they are.
     */
    @Override
    public void onNegative() {
    }
}

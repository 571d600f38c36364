/*
 * Builds and posts one auto-cancelling notification with the given title and text, and optionally
 * a large icon. From Android O it uses the channel-based builder; before that it uses the plain
 * one. Every call posts under the same NOTIFY_ID, so a new notification replaces the one already
 * shown instead of adding another.
 */
package app.image;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.melrora.ccm.base.DisplayInfos.NotifyInfo;

/**
 * Shows what image loads deliver.
 */
public class ImageLoader {
    public static final String CHANNEL_ID = "notify";
    public static final int NOTIFY_ID = 1000;

    /** Posts a notification with the title and content, with the bitmap as large icon when there is one. */
    public static void showNotification(Context context, Bitmap bitmap, String title, String content, NotifyInfo info) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // Channels exist only from API 26. Creating a channel with an id that already exists does
        // not add a second channel, so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        // An icon id of 0 means the application declares no icon, and a notification needs a valid
        // small icon to be shown, so the framework info icon stands in.
        builder.setSmallIcon(context.getApplicationInfo().icon != 0
                        ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true);
        // With a null bitmap the notification shows only the small icon.
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }
        manager.notify(NOTIFY_ID, builder.build());
    }
}

/*
 * Checks both completion paths of NotifyImageTarget. A ready bitmap must produce a notification
 * with the title, the text and a large icon. A failed load must still post one with the title but
 * no large icon. The same target and NotifyInfo serve both calls, and the posted notifications are
 * read back through Robolectric's shadow of the NotificationManager.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.melrora.ccm.base.DisplayInfos.NotifyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotifyImageTargetTest {
    @Test
    public void notificationIsShownWithAndWithoutBitmap() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        NotifyInfo info = new NotifyInfo();
        info.title = "New game";
        info.content = "Play now";
        NotifyImageTarget target = new NotifyImageTarget(app, info);

        // A 4 by 4 bitmap is enough; the second argument is passed as null, so the target must not
        // need it.
        target.onResourceReady(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null);
        Notification withImage = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New game", withImage.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Play now", withImage.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(withImage.getLargeIcon());

        // Failure is reported with null, and the notification must still be built from the same
        // info.
        target.onLoadFailed(null);
        // Index 0 is read again after the second post, so the check expects the failure path's
        // notification first in the manager's list.
        Notification withoutImage = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New game", withoutImage.extras.getString(Notification.EXTRA_TITLE));
        assertNull(withoutImage.getLargeIcon());
    }
}

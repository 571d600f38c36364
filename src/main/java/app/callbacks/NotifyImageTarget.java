/*
 * Image-load target that posts a notification built from a NotifyInfo when the load ends. A
 * successful load passes the loaded Bitmap to ImageLoader.showNotification, and a failed load
 * passes null, so the notification is shown in both cases with the same title, content and info.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;
import app.image.ImageTarget;
import app.image.Transition;

import com.melrora.ccm.base.DisplayInfos.NotifyInfo;

public class NotifyImageTarget extends ImageTarget {
    public final Context context;
    public final NotifyInfo info;
    public NotifyImageTarget(Context context, NotifyInfo info) {
        // Both size arguments are Integer.MIN_VALUE.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.context = context;
        this.info = info;
    }
    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The resource is cast to Bitmap, so a load that yields another type throws
        // ClassCastException here.
        ImageLoader.showNotification(context, (Bitmap) resource, info.title, info.content, info);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        ImageLoader.showNotification(context, null, info.title, info.content, info);
    }
}

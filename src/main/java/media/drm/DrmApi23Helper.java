/*
 * Reports whether a throwable is a MediaDrmResetException, kept in an API 23 class; null yields
 * false.
 */
package media.drm;

import android.media.MediaDrmResetException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(23)
public final class DrmApi23Helper {

    @DoNotInline
    public static boolean isMediaDrmResetException(@Nullable Throwable e) {
        return e instanceof MediaDrmResetException;
    }
}

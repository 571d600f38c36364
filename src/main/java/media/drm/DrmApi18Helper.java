/*
 * Static instanceof checks for DeniedByServerException and NotProvisionedException, kept in an API
 * 18 class behind @DoNotInline so callers need not reference those types; null yields false.
 */
package media.drm;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public final class DrmApi18Helper {
    @DoNotInline
    public static boolean isDeniedByServer(@Nullable Throwable e) {
        return e instanceof DeniedByServerException;
    }

    @DoNotInline
    public static boolean isNotProvisioned(@Nullable Throwable e) {
        return e instanceof NotProvisionedException;
    }
}

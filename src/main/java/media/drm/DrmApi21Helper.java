/*
 * API 21 helpers for MediaDrm.MediaDrmStateException: a type check that accepts null, and an error
 * code made by passing the exception's diagnostic info through n0.w and then n0.v, whose cast
 * needs that check to pass first.
 */
package media.drm;

import android.media.MediaDrm;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import ge.n0;

@RequiresApi(21)
public final class DrmApi21Helper {

    @DoNotInline
    public static int getDiagnosticErrorCode(Throwable e) {
        return n0.v(n0.w(((MediaDrm.MediaDrmStateException) e).getDiagnosticInfo()));
    }

    @DoNotInline
    public static boolean isMediaDrmStateException(@Nullable Throwable e) {
        return e instanceof MediaDrm.MediaDrmStateException;
    }
}

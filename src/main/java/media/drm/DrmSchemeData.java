/*
 * Holds a scheme UUID, its data bytes (stored by reference, not copied) and a retry flag, plus a
 * static flag that is computed once from n0.c and n0.d.
 */
package media.drm;

import ge.n0;

import java.util.UUID;

@Deprecated
public final class DrmSchemeData implements tc.b_2 {
    public static final boolean IS_AMAZON_FIRE_TV_DEVICE;
    public final boolean allowRetry;
    public final byte[] data;
    public final UUID uuid;

    static {
        // True only when n0.c equals the first literal and n0.d equals either of the other two.
        IS_AMAZON_FIRE_TV_DEVICE = "Amazon".equals(n0.c) && ("AFTM".equals(n0.d) || "AFTB".equals(n0.d));
    }

    public DrmSchemeData(UUID uuid, byte[] data, boolean allowRetry) {
        this.uuid = uuid;
        this.data = data;
        this.allowRetry = allowRetry;
    }
}

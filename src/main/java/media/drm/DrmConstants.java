package media.drm;

public final class DrmConstants {
    public static final int NONE;

    static {
        // Assigned before the referenced class is loaded by the next line.
        NONE = 0;
        // Loads the referenced class as a side effect.
        com.google.android.exoplayer2.drm.c_2.b_2 instance = com.google.android.exoplayer2.drm.c_2.b_2.x1;
    }
}

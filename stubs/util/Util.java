// Stand-in for ExoPlayer's Util.
package util;

public final class Util {
    /** The device API level. */
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
}

// Stand-in for ExoPlayer's VideoSize.
package he;

import com.google.android.exoplayer2.f_2;

/**
 * Equality here is by identity, unlike ExoPlayer's VideoSize, which compares all four fields in
 * equals.
 */
public final class p_2 implements f_2 {
    public static final String x = Integer.toString(0, 36);
    public static final String y = Integer.toString(1, 36);
    public static final String z = Integer.toString(2, 36);
    public static final String A = Integer.toString(3, 36);

    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public p_2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}

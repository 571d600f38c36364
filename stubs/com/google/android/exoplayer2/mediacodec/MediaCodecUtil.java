// Stand-in for ExoPlayer's MediaCodecUtil.
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
    /** PROFILE_PATTERN: splits a codecs string at dots. */
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    /** ScoreProvider: ranks decoders, higher first. */
    public interface f_2 {
        int a(Object decoder);
    }
}

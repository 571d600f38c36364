// Stand-in for ExoPlayer's TrackGroup.
package media.source;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.n;

import media.drm.ValueRules;

public final class TrackSet implements f_2 {
    /** Bundle keys of the formats and the id. */
    public static final String FIELD_FORMATS = Integer.toString(0, 36);
    public static final String FIELD_ID = Integer.toString(1, 36);
    /** CREATOR: TrackGroup.fromBundle, which is ValueRules kind 1. */
    public static final f_2.a_2 CREATOR = ValueRules.GROUP_CREATOR;

    public final String id;
    public final int length;
    public final n[] formats;

    /**
     * Accepts no formats; TrackGroup's constructor rejects an empty list with
     * IllegalArgumentException.
     */
    public TrackSet(String id, n... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }
}

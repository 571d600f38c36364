// Stand-in for ExoPlayer's TrackSelectionOverride.
package media.selection;

import com.google.android.exoplayer2.f_2;

import java.util.List;

import media.source.TrackSet;

public final class TrackOverride implements f_2 {
    public static final String KEY_GROUP = Integer.toString(0, 36);
    public static final String KEY_TRACKS = Integer.toString(1, 36);

    public final TrackSet mediaTrackGroup;
    public final List<Integer> trackIndices;

    /**
     * No index check; TrackSelectionOverride throws IndexOutOfBoundsException for an index outside
     * the group.
     */
    public TrackOverride(TrackSet mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }
}

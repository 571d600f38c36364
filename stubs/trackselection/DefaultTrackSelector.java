// Stand-in for ExoPlayer's DefaultTrackSelector: only its Parameters, whose
// many settings are kept as one Bundle, and its SelectionOverride.
package trackselection;

import android.os.Bundle;
import com.google.android.exoplayer2.f_2;

public final class DefaultTrackSelector {
    /** DefaultTrackSelector.Parameters. */
    public static final class Parameters implements f_2 {
        public static final Parameters DEFAULT = new Builder(new Bundle(), null).build();

        public final Bundle values;

        Parameters(Builder builder) {
            this.values = builder.values;
        }

        public static final class Builder {
            final Bundle values;

            /** Starts from the settings stored in the Bundle. */
            public Builder(Bundle bundle, Object unused) {
                this.values = new Bundle(bundle);
            }

            public Parameters build() {
                return new Parameters(this);
            }
        }
    }

    /** DefaultTrackSelector.SelectionOverride. */
    public static final class SelectionOverride implements f_2 {
        /** Bundle keys of groupIndex, tracks and type. */
        public static final String FIELD_GROUP_INDEX = Integer.toString(0, 36);
        public static final String FIELD_TRACKS = Integer.toString(1, 36);
        public static final String FIELD_TRACK_TYPE = Integer.toString(2, 36);

        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public SelectionOverride(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            // The copy keeps the caller's order, unlike ExoPlayer's SelectionOverride, which sorts
            // its copy of tracks.
            this.tracks = tracks.clone();
            this.type = type;
        }
    }
}

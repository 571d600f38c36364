// Stand-in for ExoPlayer's DefaultTrackSelector (the app's shrunk copy): only its SelectionOverride.
package trackselection;

import com.google.android.exoplayer2.f_2;

public final class Bundling {
    /** DefaultTrackSelector.SelectionOverride. */
    public static final class Info implements f_2 {
        /** Bundle keys of groupIndex, tracks and type. */
        public static final String INDEX_KEY = Integer.toString(0, 36);
        public static final String ARRAY_KEY = Integer.toString(1, 36);
        public static final String COUNT_KEY = Integer.toString(2, 36);

        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public Info(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            this.tracks = tracks.clone();
            this.type = type;
        }
    }
}

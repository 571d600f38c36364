// Stand-in for ExoPlayer's TrackSelectionParameters (its many settings kept as one Bundle).
package media.selection;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;

public final class SelectionParameters implements f_2 {
    public static final SelectionParameters DEFAULT = new SelectionParameters(new Builder(new Bundle()));

    public final Bundle values;

    public SelectionParameters(Builder builder) {
        this.values = builder.values;
    }

    public static final class Builder {
        final Bundle values;

        /** Starts from the settings stored in the Bundle. */
        public Builder(Bundle bundle) {
            this.values = new Bundle(bundle);
        }
    }
}

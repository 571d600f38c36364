// Stand-in for ExoPlayer's DefaultTrackSelector (the app's shrunk copy): only its Parameters, whose many settings are kept as one Bundle.
package codec;

import android.os.Bundle;
import com.google.android.exoplayer2.f_2;

public final class ParcelableCodec {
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
}

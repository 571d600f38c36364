// Stand-in for ExoPlayer's MediaItem: only its RequestMetadata.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

public final class q_2 {
    /** MediaItem.RequestMetadata. */
    public static final class h_2 implements f_2 {
        /** Bundle keys of mediaUri, searchQuery and extras. */
        public static final String v = Integer.toString(0, 36);
        public static final String w = Integer.toString(1, 36);
        public static final String x = Integer.toString(2, 36);

        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        public h_2(a_2 builder, Object unused) {
            this.mediaUri = builder.a;
            this.searchQuery = builder.b;
            this.extras = builder.c;
        }

        /** RequestMetadata.Builder. */
        public static final class a_2 {
            public Uri a;
            public String b;
            public Bundle c;
        }
    }
}

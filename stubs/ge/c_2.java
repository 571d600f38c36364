// Stand-in for ExoPlayer's BundleableUtil.
package ge;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class c_2 {
    /** fromBundleList: rebuilds one instance per Bundle, in order. */
    public static ImmutableList a(f_2.a_2 creator, List<Bundle> bundleList) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i = 0; i < bundleList.size(); i++) {
            builder.add(creator.fromBundle_2(bundleList.get(i)));
        }
        return builder.build();
    }
}

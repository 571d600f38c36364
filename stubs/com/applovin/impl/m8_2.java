// Stand-in for AppLovin SDK's bundled ExoPlayer copy: ExtractorsFactory.
package com.applovin.impl;

import android.net.Uri;
import java.util.Map;

public interface m8_2 {
    i8_2[] a_7();

    i8_2[] a_8(Uri uri, Map responseHeaders);
}

// Stand-in for AppLovin SDK's bundled ExoPlayer copy: an extractor; b() is its factory lambda (a new instance each call) and a(...) is the default ExtractorsFactory.createExtractors(Uri, Map).
package com.applovin.impl;

import android.net.Uri;
import java.util.Map;

public final class fy_2 implements i8_2 {
    public static i8_2[] b() {
        return new i8_2[] { new fy_2() };
    }

    /** Ignores the uri and headers and returns factory.a_7(). */
    public static i8_2[] a(m8_2 factory, Uri uri, Map responseHeaders) {
        return factory.a_7();
    }
}

// Stand-in for Yandex Mobile Ads internals: the default ExtractorsFactory.createExtractors(Uri, Map).
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public final class rf2 {
    /** Ignores the uri and headers and returns factory.a(). */
    public static h20[] a(l20 factory, Uri uri, Map responseHeaders) {
        return factory.a();
    }
}

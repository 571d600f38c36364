// Stand-in for Yandex Mobile Ads internals: ExtractorsFactory.
package com.yandex.mobile.ads.impl;

import android.net.Uri;

import java.util.Map;

public interface l20 {
    h20[] a();

    h20[] a(Uri uri, Map responseHeaders);
}

// Stand-in for Yandex Mobile Ads internals: ExoPlayer's extension loader for the FLAC extractor.
package com.yandex.mobile.ads.impl;

import java.lang.reflect.Constructor;

public final class uv_2 {
    /** The FLAC extension is not part of the app, so there is no constructor to load. */
    public static Constructor e() {
        return null;
    }

    /** The second extension (another decoder) is not part of the app either. */
    public static Constructor d() {
        return null;
    }

    public static final class a_2 {
        /** ConstructorSupplier. */
        public interface a_3 {
            Constructor a();
        }
    }
}

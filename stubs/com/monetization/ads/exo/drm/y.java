// Stand-in for Yandex Mobile Ads' bundled ExoPlayer copy: the empty DrmSessionReference's release body, which does nothing.
package com.monetization.ads.exo.drm;

public final class y {
    public static void a() {
    }
}

// Stand-in for Yandex Mobile Ads' bundled ExoPlayer copy: DrmSessionManager.
package com.monetization.ads.exo.drm;

public interface g_2 {
    /** DrmSessionReference. */
    interface b_2 {
        void release();
    }
}

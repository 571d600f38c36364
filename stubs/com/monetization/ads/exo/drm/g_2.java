// Stand-in for Yandex Mobile Ads' shrunk ExoPlayer copy (obfuscated): DrmSessionManager.
package com.monetization.ads.exo.drm;

public interface g_2 {
    /** DrmSessionReference. */
    interface b_2 {
        void release();
    }
}

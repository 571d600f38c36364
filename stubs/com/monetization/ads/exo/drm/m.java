// Stand-in for Yandex Mobile Ads' bundled ExoPlayer copy: ExoMediaDrm.
package com.monetization.ads.exo.drm;

import java.util.UUID;

public interface m {
    /** ExoMediaDrm.Provider. */
    interface c_2 {
        m a(UUID uuid);
    }
}

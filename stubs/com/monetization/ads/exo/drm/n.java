// Stand-in for Yandex Mobile Ads' bundled ExoPlayer copy: FrameworkMediaDrm; d(UUID) is its default provider's body, which makes a new one for the scheme.
package com.monetization.ads.exo.drm;

import java.util.UUID;

public final class n implements m {
    public final UUID uuid;

    public n(UUID uuid) {
        this.uuid = uuid;
    }

    public static n d(UUID uuid) {
        return new n(uuid);
    }
}

/*
 * Works directly on the NativeAdManager singleton's shared fields. With no current request, or a
 * unit id that does not match it, nothing changes.
 */
package store;

import android.text.TextUtils;

import app.ads.NativeAdManager;
import logging.Logger2;

/**
 * Ends a native ad the user closed: when the manager's current request is for that unit, its ad is
 * destroyed and dropped, and the unit's listener is forgotten, so the next load starts afresh.
 */
public class AdStore {
    public static void markCompleted(String adUnitId) {
        NativeAdManager manager = NativeAdManager.SingletonHolder.INSTANCE;
        if (manager.nativeRequest != null && TextUtils.equals(manager.nativeRequest.adUnitId, adUnitId)) {
            Logger2.log("AdNewNativeManager", "==========destroy=============" + adUnitId);
            // The ad data may already be gone, so it is destroyed only when present; atNative and
            // nativeAdData are nulled either way.
            if (manager.nativeRequest.nativeAdData != null) {
                manager.nativeRequest.nativeAdData.destory();
            }
            manager.nativeRequest.atNative = null;
            manager.nativeRequest.nativeAdData = null;
            manager.currentListener = null;
            manager.listeners.remove(adUnitId);
        }
    }
}

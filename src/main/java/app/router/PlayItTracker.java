/*
 * Sends analytics events with the current path under "pve_cur", acts as an InstanceFactory that
 * creates a new ConcurrentHashMap on each call, and encrypts byte arrays with a cipher whose names
 * are built from the two byte arrays.
 */
package app.router;

import android.content.Context;

import app.AppContext;

import event.EventReporter;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import objectfactory.ConstructorProvider;
import objectfactory.InstanceFactory;

public class PlayItTracker implements InstanceFactory {


    public static final byte[] algorithmName = new byte[]{65, 69, 83};
    public static final byte[] transformationName = new byte[]{65, 69, 83, 47, 67, 66, 67, 47, 80, 75, 67, 83, 53, 80, 97, 100, 100, 105, 110, 103};

    /**
     * 上报统计
     */
    public static final void trackEvent(String path, String eventType) {
        // Both arguments must be non-null; path is sent as "pve_cur".
        Intrinsics.checkNotNullParameter(path, "<this>");
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        Context appContext = AppContext.context;
        HashMap hashMap = new HashMap();
        // A missing application context is only logged; the report is still built and sent with
        // null.
        if (appContext == null) {
            Logger2.debug("PlayItStatusHelper", "iContext is null");
        }
        hashMap.put("pve_cur", path);
        EventReporter eventReporter = new EventReporter(appContext, eventType, hashMap, null);
        eventReporter.report();
    }

    /**
     * Example: defaults 3 sends "click_ve", while defaults 2 sends eventType.
     */
    public static void trackClick(String path, String eventType, int defaults) {
        // Bit 0 of defaults selects the default "click_ve"; otherwise eventType is passed on.
        trackEvent(path, (defaults & 1) != 0 ? "click_ve" : eventType);
    }

    /**
     * Returns a fresh map on each call; nothing is cached.
     */
    @Override
    public Object create() {
        return new ConcurrentHashMap<>();
    }

    public PlayItTracker(ConstructorProvider provider) {
    }


    /**
     * Returns null on null input or on any failure, such as a key length the cipher rejects;
     * errors are logged, never thrown.
     */
    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data == null || key == null) {
            return null;
        }
        try {
            // Both names are built from the byte arrays above using the platform default charset.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, new String(algorithmName));
            Cipher instance = Cipher.getInstance(new String(transformationName));
            // The key bytes double as the IV.
            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(key));
            return instance.doFinal(data);
        } catch (Exception e) {
            com.google.android.material.slider.a_2.g("AES", "encrypt error: " + e);
            return null;
        }
    }


    /**
     * UriRouter uses this constructor; neither constructor keeps any state.
     */
    public PlayItTracker() {
    }
}

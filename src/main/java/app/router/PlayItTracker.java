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

/**
 * Event reporting helper that also serves as the map factory for router services.
 */
public class PlayItTracker implements InstanceFactory {


    public static final byte[] algorithmName = new byte[]{65, 69, 83};
    public static final byte[] transformationName = new byte[]{65, 69, 83, 47, 67, 66, 67, 47, 80, 75, 67, 83, 53, 80, 97, 100, 100, 105, 110, 103};

    /**
     * 上报统计
     */
    public static final void trackEvent(String str, String str2) {
        // Both arguments must be non-null; str is sent as "pve_cur".
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "eventType");
        Context appContext = AppContext.context;
        HashMap hashMap = new HashMap();
        if (appContext == null) {
            Logger2.debug("PlayItStatusHelper", "iContext is null");
            // Reporting goes ahead with a null context rather than being dropped.
        }
        hashMap.put("pve_cur", str);
        EventReporter eventReporter = new EventReporter(appContext, str2, hashMap, null);
        eventReporter.report();
    }

    public static void trackClick(String str, String str2, int i) {
        // Bit 0 of i selects the default "click_ve"; otherwise str2 is passed as the event type.
        trackEvent(str, (i & 1) != 0 ? "click_ve" : str2);
    }

    @Override
    public Object create() {
        // A new empty map is returned on every call.
        return new ConcurrentHashMap<>();
    }

    public PlayItTracker(ConstructorProvider provider) {
    }


    /**
     * Returns null both for null input and for any failure, so callers cannot tell them apart.
     */
    public static byte[] encrypt(byte[] bArr, byte[] bArr2) {
        if (bArr == null || bArr2 == null) {
            return null;
        }
        try {
            // Algorithm names are rebuilt from the byte arrays on every call.
            SecretKeySpec secretKeySpec = new SecretKeySpec(bArr2, new String(algorithmName));
            Cipher instance = Cipher.getInstance(new String(transformationName));
            // The key bytes double as the IV.
            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(bArr2));
            return instance.doFinal(bArr);
        } catch (Exception e) {
            com.google.android.material.slider.a_2.g("AES", "encrypt error: " + e);
            return null;
        }
    }


    public PlayItTracker() {
    }
}

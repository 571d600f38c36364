package androidx.core.app;

import android.os.Bundle;

/**
 * R8-outlined Bundle creation holding one string.
 */
public final class c_2 {

    public static Bundle a(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

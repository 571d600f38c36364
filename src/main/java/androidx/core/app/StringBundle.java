/*
 * Returns a new Bundle with one string entry, e.g. key "id" mapped to value "x".
 */
package androidx.core.app;

import android.os.Bundle;

/**
 * Bundle creation holding one string.
 */
public final class StringBundle {

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

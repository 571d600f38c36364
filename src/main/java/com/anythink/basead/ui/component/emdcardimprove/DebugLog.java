/*
 * Joins prefix and value and logs the result at debug level; note that the tag comes last in the
 * argument order.
 */
package com.anythink.basead.ui.component.emdcardimprove;

import android.util.Log;

/**
 * Debug logging of prefix followed by value under tag.
 */
public final class DebugLog {

    public static void d(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}

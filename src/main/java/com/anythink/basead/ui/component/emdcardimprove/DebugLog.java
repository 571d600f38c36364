package com.anythink.basead.ui.component.emdcardimprove;

import android.util.Log;

/**
 * R8-outlined debug logging of prefix followed by value under tag.
 */
public final class a_2 {

    public static void d(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}

/*
 * Each method passes its arguments straight to the matching android.util.Log call. h logs the
 * throwable with an empty message, while b uses the given message.
 */
package com.google.android.material.slider;

import android.util.Log;

/**
 * Logging helper: a debug, g warning, h and b error.
 */
public final class a_2 {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void g(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void h(String tag, Throwable throwable) {
        Log.e(tag, "", throwable);
    }

    public static void b(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}

// Stand-in for the Maticoo ad SDK, which no registry serves. init succeeds on the main thread (or
// fails when a test sets initError); onResume/onPause keep the activity the ads are shown in.
package com.maticoo.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.maticoo.sdk.InitConfiguration;
import com.maticoo.sdk.utils.error.InternalError;

public class MaticooAds {
    /** Set by a test to make the next inits fail with this message. */
    public static String initError;
    /** The activity between onResume and onPause, else null. */
    public static Activity resumedActivity;

    public static void init(Context context, InitConfiguration configuration, final InitCallback callback) {
        final String error = initError;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onError(new InternalError(error));
            }
        });
    }

    public static void onResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onPause(Activity activity) {
        resumedActivity = null;
    }
}

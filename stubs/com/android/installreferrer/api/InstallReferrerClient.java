// Stand-in for Google Play's Install Referrer library (com.android.installreferrer), which no
// registry here serves, and for the Play Store service behind it. The connection is set up at once
// on the main thread; the install referrer is the string in `referrer`, which a test may set.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    public static final int OK = 0;

    /** The referrer the store hands over, as the Play Store writes it. */
    public static String referrer = "utm_source=google-play&utm_medium=organic";

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * This stub always reports OK, while the real client binds to the Play Store service and can
     * report failure codes or disconnect.
     */
    public void startConnection(final InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallReferrerSetupFinished(OK));
    }

    public ReferrerDetails getInstallReferrer() {
        return new ReferrerDetails(referrer);
    }

    public void endConnection() {
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}

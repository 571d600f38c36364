// Stand-in for the Vungle SDK's native-ad tasks; the SDK body is not known, so each call is recorded on the ad.
package com.vungle.ads;

public class NativeAd$b {
    public static void a(NativeAd ad) {
        ad.calls.add("a");
    }

    public static void c(NativeAd ad) {
        ad.calls.add("c");
    }

    public static void d(NativeAd ad) {
        ad.calls.add("d");
    }
}

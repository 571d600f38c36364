// Stand-in for AppLovin SDK internals: the SDK core; the SDK body is not known, so each call is recorded on the object.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.List;
import com.applovin.sdk.AppLovinSdk;

public class k_2 {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();

    public static void q(k_2 target) {
        target.calls.add("q");
    }

    public static void k(k_2 target, AppLovinSdk.SdkInitializationListener listener) {
        target.calls.add(listener);
    }
}

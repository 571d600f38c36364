// Stand-in for AppLovin SDK's AppLovinNativeAdImpl: a static lambda body called through Function.apply. The SDK computes its result from its own ad state, which is absent here, so it gives null.
package com.applovin.impl.sdk.nativeAd;

import com.applovin.impl.ql_2;

public class AppLovinNativeAdImpl {
    public static Object x(ql_2 value) {
        return null;
    }
}

// Stand-in for myTarget SDK's NativeAd: the load-finished lambda body; it keeps what was loaded.
package com.my.target.nativeads;

import com.my.target.m;
import com.my.target.u6_2;

public class NativeAd {
    public u6_2 loadedData;
    public m loadedParams;

    public static void a(NativeAd ad, u6_2 data, m params) {
        ad.loadedData = data;
        ad.loadedParams = params;
    }
}

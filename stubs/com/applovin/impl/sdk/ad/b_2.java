// Stand-in for AppLovin SDK internals: AppLovin ad class whose static lambda bodies are called through Function.apply. The SDK computes their results from its own ad state, which is absent here, so they give null.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql_2;

public class b_2 {
    public static Object E(ql_2 value) {
        return null;
    }

    public static Object U(ql_2 value) {
        return null;
    }
}

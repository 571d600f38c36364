// Stand-in for AppLovin SDK internals: the lambda body that hands an event to its listener.
package com.applovin.impl;

public final class r0_2 {
    public static void l(s0_2.a_2 listener, s0_2 event) {
        listener.a(event);
    }
}

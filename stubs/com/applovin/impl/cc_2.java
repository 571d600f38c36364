// Stand-in for AppLovin SDK internals: a callback list.
package com.applovin.impl;

public class cc_2 {
    /** Called with each element. */
    public interface a_2 {
        void a(Object value);
    }
}

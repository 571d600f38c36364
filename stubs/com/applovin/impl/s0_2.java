// Stand-in for AppLovin SDK internals: an event value and its listener.
package com.applovin.impl;

public class s0_2 {
    /** Listener told of an s0_2 event. */
    public interface a_2 {
        void a(s0_2 event);
    }
}

// Stand-in for myTarget SDK internals: an ad loader.
package com.my.target;

public class l_2 {
    /** Told when a load finishes. */
    public interface b_2 {
        void a(q_2 data, m params);
    }
}

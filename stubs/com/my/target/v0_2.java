// Stand-in for myTarget SDK internals.
package com.my.target;

public class v0_2 {
    /** SDK internal; its body is not known. */
    public void a() {
    }
}

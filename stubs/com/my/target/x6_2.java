// Stand-in for myTarget SDK internals: the object a boolean callback is forwarded to; it keeps the last value it was given.
package com.my.target;

public class x6_2 {
    public boolean value;

    public static void a(x6_2 target, boolean value) {
        target.value = value;
    }
}

// Stand-in for myTarget SDK internals: a view with a boolean callback.
package com.my.target;

public class o2_2 {
    public interface b_2 {
        void a(boolean value);
    }
}

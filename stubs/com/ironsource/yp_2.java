// Stand-in for IronSource SDK internals; the SDK body is not known, so each call is recorded on the object.
package com.ironsource;

import java.util.ArrayList;
import java.util.List;

public class yp_2 {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();

    public static void g(yp_2 target) {
        target.calls.add("g");
    }
}

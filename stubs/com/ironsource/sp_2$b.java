// Stand-in for IronSource SDK internals; the SDK body is not known, so each call is recorded on the object.
package com.ironsource;

import java.util.ArrayList;
import java.util.List;

public class sp_2$b {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();

    public static void b(sp_2$b target) {
        target.calls.add("b");
    }
}

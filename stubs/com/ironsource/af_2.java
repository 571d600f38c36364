// Stand-in for IronSource SDK internals; the SDK body is not known, so each call is recorded on the object.
package com.ironsource;

import java.util.ArrayList;
import java.util.List;
import com.ironsource.mediationsdk.logger.IronSourceError;

public class af_2 {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();

    public static void h(af_2 target) {
        target.calls.add("h");
    }

    public static void e(af_2 target) {
        target.calls.add("e");
    }

    public static void i(af_2 target, IronSourceError error) {
        target.calls.add(error);
    }
}

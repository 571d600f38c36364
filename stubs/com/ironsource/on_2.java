// Stand-in for IronSource SDK internals: static lambda bodies that act on their first argument; the SDK body is not known, so each call is recorded on that object.
package com.ironsource;

public final class on_2 {
    public static void g(ln_2 target) {
        target.calls.add("g");
    }

    public static void h(jn_2 target, en_2 event) {
        target.calls.add(event);
    }
}

// Stand-in for AppLovin SDK internals: a list adapter; the SDK body is not known, so each call is recorded on the object.
package com.applovin.impl;

import java.util.ArrayList;
import java.util.List;

public class v4_2 {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();

    public void notifyDataSetChanged() {
        calls.add("notifyDataSetChanged");
    }
}

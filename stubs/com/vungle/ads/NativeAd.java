// Stand-in for the Vungle SDK's native ad; its tasks (NativeAd$b) record their calls on it.
package com.vungle.ads;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();
}

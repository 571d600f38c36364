// Stand-in for Vungle SDK's MRAIDPresenter; the SDK body is not known, so each call is recorded on the object.
package com.vungle.ads.internal.presenter;

import java.util.ArrayList;
import java.util.List;

public class MRAIDPresenter {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();

    public static void a(MRAIDPresenter target) {
        target.calls.add("a");
    }
}

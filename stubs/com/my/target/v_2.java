// Stand-in for myTarget SDK internals; the SDK body is not known, so each click is recorded on the object.
package com.my.target;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class v_2 {
    /** The views clicked, in order. */
    public final List<View> clicks = new ArrayList<>();

    public static void a(v_2 target, View view) {
        target.clicks.add(view);
    }
}

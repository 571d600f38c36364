// Stand-in for IronSource SDK internals.
package com.ironsource;

import com.unity3d.mediation.LevelPlayInitListener;

public class vh_2 {
    /** SDK internal; its body is not known. */
    public static void f(LevelPlayInitListener listener, gn_2 argument) {
    }
}

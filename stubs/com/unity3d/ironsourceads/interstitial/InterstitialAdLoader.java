// Stand-in for the IronSource (Unity LevelPlay) interstitial loader; the SDK body is not known, so the call is recorded on the loader task.
package com.unity3d.ironsourceads.interstitial;

import com.ironsource.bi_2;

public class InterstitialAdLoader {
    public static void b(bi_2 task) {
        task.calls.add("b");
    }
}

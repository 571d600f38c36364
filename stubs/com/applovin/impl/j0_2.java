// Stand-in for AppLovin SDK's bundled ExoPlayer copy: an extractor whose static factory lambda c() makes a new instance each call.
package com.applovin.impl;

public final class j0_2 implements i8_2 {
    public static i8_2[] c() {
        return new i8_2[] { new j0_2() };
    }
}

// Stand-in for AppLovin SDK's bundled ExoPlayer copy: Extractor.
package com.applovin.impl;

public interface i8_2 {
}

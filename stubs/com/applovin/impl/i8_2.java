// Stand-in for AppLovin SDK's shrunk ExoPlayer copy (obfuscated): Extractor.
package com.applovin.impl;

public interface i8_2 {
}

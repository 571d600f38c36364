// Stand-in for IronSource SDK internals (obfuscated).
package com.ironsource;

public class gn_2 {
}

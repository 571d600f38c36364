// Stand-in for IronSource SDK internals (obfuscated): an event value.
package com.ironsource;

public class en_2 {
}

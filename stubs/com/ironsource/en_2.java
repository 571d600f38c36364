// Stand-in for IronSource SDK internals: an event value.
package com.ironsource;

public class en_2 {
}

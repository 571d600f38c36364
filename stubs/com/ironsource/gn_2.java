// Stand-in for IronSource SDK internals.
package com.ironsource;

public class gn_2 {
}

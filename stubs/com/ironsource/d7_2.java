// Stand-in for IronSource SDK internals; type only, handed to l_2.b.
package com.ironsource;

public class d7_2 {
}

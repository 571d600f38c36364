// Stand-in for myTarget SDK internals (obfuscated): loaded ad data.
package com.my.target;

public class q_2 {
}

// Stand-in for myTarget SDK internals (obfuscated): the load parameters.
package com.my.target;

public class m {
}

// Stand-in for myTarget SDK internals: the load parameters.
package com.my.target;

public class m {
}

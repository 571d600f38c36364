// Stand-in for myTarget SDK internals: loaded ad data.
package com.my.target;

public class q_2 {
}

// Stand-in for myTarget SDK internals: loaded native-ad data.
package com.my.target;

public class u6_2 extends q_2 {
}

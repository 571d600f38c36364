// Stand-in for an AppLovin SDK class: only the static field the login page reads.
package com.applovin.impl.sdk.ad;

public class q_2 {
    public static Object u;
}

// Stand-in for a myTarget SDK internal: the click handler of one of its ad views.
// The stand-in shows no ad views, so a click on one does nothing here.
package com.my.target;

import android.view.View;

public class g8_2 {

    public static void b(g8_2 target, View view) {
    }
}

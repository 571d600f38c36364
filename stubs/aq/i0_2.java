// Stand-in for a DivKit template class read only for its static reader.
package aq;

import kotlin.jvm.functions.Function3;

import op.c_2;

import org.json.JSONObject;

import pp.b_2;

public class i0_2 {
    public static Function3<String, JSONObject, c_2, b_2<String>> b;
}

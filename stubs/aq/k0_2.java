// Stand-in for a DivKit template class read only for its static reader.
package aq;

import app.validation2.v2;

import kotlin.jvm.functions.Function3;

import op.c_2;

import org.json.JSONObject;

public class k0_2 {
    public static Function3<String, JSONObject, c_2, v2> c;
}

// Stand-in for DivKit: a class read only for its static fields.
package app.validation2;

import kotlin.jvm.functions.Function3;
import op.c_2;
import org.json.JSONObject;
import pp.b_2;

public class IndexRule {
    public static Function3<String, JSONObject, c_2, b_2<Long>> INDEX_READER;
}

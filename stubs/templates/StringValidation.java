// Stand-in for DivKit: a class read only for its static fields.
package templates;

import kotlin.jvm.functions.Function3;
import op.c_2;
import org.json.JSONObject;
import pp.b_2;

public class StringValidation {
    public static Function3<String, JSONObject, c_2, b_2<String>> VALIDATOR;
}

// Stand-in for DivKit: a class read only for its static fields.
package templates;

public class LongValidation {
    public static LongValidation INSTANCE;
}

// Stand-in for DivKit: a class read only for its static fields.
package app.validation2;

public class LabelRule {
    public static LabelRule DEFAULT;
}

// Stand-in for DivKit: a class read only for its static fields.
package spec;

public class IndexSpec {
    public static IndexSpec DEFAULT;
}

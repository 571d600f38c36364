// Stand-in for DivKit: a class read only for its static fields.
package spec;

public class PositiveDoubleSpec {
    public static Companion COMPANION;

    public static class Companion {
    }
}

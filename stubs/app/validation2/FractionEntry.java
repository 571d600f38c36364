// Stand-in for DivKit: a class read only for its static fields.
package app.validation2;

public class FractionEntry {
    public static FractionEntry DEFAULT;
}

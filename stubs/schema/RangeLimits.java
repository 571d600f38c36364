// Stand-in for DivKit: a class read only for its static fields.
package schema;

public class RangeLimits {
    public static RangeLimits PERCENT;
}

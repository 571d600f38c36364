// Stand-in for DivKit (shrunk and renamed in the app): a class read only for its static fields.
package schema;

public class RangeLimits {
    public static RangeLimits PERCENT;
}

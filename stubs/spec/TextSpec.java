// Stand-in for DivKit (shrunk and renamed in the app): a class read only for its static fields.
package spec;

public class TextSpec {
    public static TextSpec DEFAULT;
}

// Stand-in for DivKit (shrunk and renamed in the app): a class read only for its static fields.
package templates;

public class CountTemplate {
    public static CountTemplate DEFAULT;
}

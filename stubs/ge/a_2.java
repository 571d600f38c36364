// Stand-in for ExoPlayer's Assertions.
package ge;

public final class a_2 {
    /** checkArgument. */
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

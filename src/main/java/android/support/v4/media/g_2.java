package android.support.v4.media;

/**
 * R8-outlined StringBuilder creation from two strings.
 */
public final class g_2 {

    public static StringBuilder c(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}

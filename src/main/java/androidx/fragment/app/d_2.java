/*
 * Appends the string form of value to the caller's builder, changing it, and returns the builder's
 * text.
 */
package androidx.fragment.app;

/**
 * String building: appends value to the builder and returns the result.
 */
public final class d_2 {

    public static String b(Object value, StringBuilder sb) {
        sb.append(value);
        return sb.toString();
    }
}

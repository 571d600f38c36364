package androidx.appcompat.view;

/**
 * R8-outlined string concatenation.
 */
public final class a_2 {

    public static String d(String first, String second) {
        return first + second;
    }
}

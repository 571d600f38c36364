package android.support.v4.media;

/**
 * R8-outlined string concatenation of a string and an int.
 */
public final class d_2 {

    public static String c(String str, int value) {
        return str + value;
    }
}

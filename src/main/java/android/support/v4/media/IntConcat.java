/*
 * Returns str followed by the decimal digits of value; e.g. "n" and 5 give "n5".
 */
package android.support.v4.media;

/**
 * String concatenation of a string and an int.
 */
public final class IntConcat {

    public static String concat(String str, int value) {
        return str + value;
    }
}

/*
 * Returns first followed by second; a null argument appears as "null".
 */
package androidx.appcompat.view;

/**
 * String concatenation.
 */
public final class StringConcat {

    public static String concat(String first, String second) {
        return first + second;
    }
}

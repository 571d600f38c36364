package androidx.appcompat.view;

/**
 * R8-outlined string concatenation.
 */
public final class StringConcat {

    public static String concat(String first, String second) {
        return first + second;
    }
}

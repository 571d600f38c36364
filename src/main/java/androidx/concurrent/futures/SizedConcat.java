/*
 * capacity only sizes the buffer, and a longer result still fits. For example, 8, "id" and 42 give
 * "id42".
 */
package androidx.concurrent.futures;

/**
 * String building: str followed by value, in a builder of the given capacity.
 */
public final class SizedConcat {

    public static String concat(int capacity, String str, int value) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(str);
        sb.append(value);
        return sb.toString();
    }
}

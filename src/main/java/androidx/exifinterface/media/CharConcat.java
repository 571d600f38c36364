/*
 * Returns str with c added at the end; e.g. "ab" and 'c' give "abc".
 */
package androidx.exifinterface.media;

/**
 * Concatenation of a string and a char.
 */
public final class CharConcat {

    public static String concat(String str, char c) {
        return str + c;
    }
}

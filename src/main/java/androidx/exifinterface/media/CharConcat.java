package androidx.exifinterface.media;

/**
 * R8-outlined concatenation of a string and a char.
 */
public final class CharConcat {

    public static String concat(String str, char c) {
        return str + c;
    }
}

package androidx.exifinterface.media;

/**
 * R8-outlined concatenation of a string and a char.
 */
public final class c_2 {

    public static String d(String str, char c) {
        return str + c;
    }
}

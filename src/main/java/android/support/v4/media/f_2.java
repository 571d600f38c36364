package android.support.v4.media;

/**
 * StringBuilder creation.
 */
public final class f_2 {

    public static StringBuilder c(String str) {
        return new StringBuilder(str);
    }
}

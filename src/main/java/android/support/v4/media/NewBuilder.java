/*
 * Returns a new builder that starts with the text of str.
 */
package android.support.v4.media;

/**
 * StringBuilder creation.
 */
public final class NewBuilder {

    public static StringBuilder of(String str) {
        return new StringBuilder(str);
    }
}

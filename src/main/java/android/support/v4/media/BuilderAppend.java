/*
 * Appends both strings to the caller's builder, so that builder changes too, and returns its full
 * text.
 */
package android.support.v4.media;

/**
 * String building: appends two strings to a builder and returns the result.
 */
public final class BuilderAppend {

    public static String appendAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}

/*
 * A fixed channel name; getChannel always returns the CHANNEL constant.
 */
package buildinfo;

/**
 * The channel this build is published through.
 */
public class BuildChannel {
    public static final String CHANNEL = "google_play";

    public static String getChannel() {
        return CHANNEL;
    }
}

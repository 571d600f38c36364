/*
 * A bare public static counter; nothing here changes or checks it.
 */
package state;

/**
 * App state flags; activeCount is the number of started activities (0 when the app is in the
 * background), kept by the Application's lifecycle callbacks.
 */
public class DebugConfig {
    public static int activeCount;
}

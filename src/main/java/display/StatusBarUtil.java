/*
 * A plain static field with no getter; writers and readers access it directly.
 */
package display;

/**
 * The status bar height in px, measured once by the full-screen ads; 0 until then.
 */
public class StatusBarUtil {
    public static int statusBarHeight;
}

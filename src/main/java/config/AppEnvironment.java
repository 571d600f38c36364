/*
 * A plain static flag that callers set directly; isRestricted only reads it, and it starts false.
 */
package config;

/**
 * Whether the app runs in its restricted (compliance) mode, in which ads may not open their own
 * inner download pages. Off unless set.
 */
public class AppEnvironment {
    public static boolean restricted;

    public static boolean isRestricted() {
        return restricted;
    }
}

/*
 * Holds three small helpers: a lookup from stage codes 1 to 6 to stage names, string-and-long
 * concatenation, and a call to Ordinals.values(6).
 */
package androidx.profileinstaller;

import enums.Ordinals;

public final class b_2 {
    public static int[] a() {
        return Ordinals.values(6);
    }

    public static String b(String string, long value) {
        return string + value;
    }

    public static String c(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "RESOURCE_CACHE";
        }
        if (i == 3) {
            return "DATA_CACHE";
        }
        if (i == 4) {
            return "SOURCE";
        }
        if (i == 5) {
            return "ENCODE";
        }
        // Any code outside 1 to 6 yields the four-letter text "null", not a null reference, so
        // c(0) returns "null".
        return i == 6 ? "FINISHED" : "null";
    }
}

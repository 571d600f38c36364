/*
 * Builds the 1-based ordinal table of an int-backed enum with n values.
 */
package enums;

/**
 * Ordinal tables of int-backed enums.
 */
public class Ordinals {
    /** Returns the ordinals 1..n in order. */
    public static int[] values(int n) {
        int[] ordinals = new int[n];
        // Example: n = 3 gives {1, 2, 3}, and n = 0 gives an empty array.
        for (int i = 0; i < n; i++) {
            ordinals[i] = i + 1;
        }
        return ordinals;
    }
}

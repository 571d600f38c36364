/*
 * Holds BUFFER_SIZE, set to zero once when the class loads.
 */
package app.market;

import java.util.ArrayList;

public final class Defaults {

    public static final int BUFFER_SIZE;

    static {
        BUFFER_SIZE = 0;
        new ArrayList<>();
    }
}

package app.validation;

public final class Defaults {
    /**
     * Not a compile-time constant, so every read of it initializes this class first.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Touches the registry's static state.
        int mode = ValueRegistry.Registry.MODE;
    }
}

/*
 * An immutable click outcome copied from a Builder; the builder's success is fixed when it is
 * made, and isOffline is set on it afterwards.
 */
package adaction;

/**
 * The outcome of a click action: whether it opened something, and whether it ran offline.
 */
public class ActionResult {
    public final boolean success;
    public final boolean isOffline;

    public ActionResult(Builder builder) {
        this.success = builder.success;
        this.isOffline = builder.isOffline;
    }

    public static class Builder {
        public final boolean success;
        /**
         * Stays false unless it is set before the result is built.
         */
        public boolean isOffline;

        public Builder(boolean success) {
            this.success = success;
        }
    }
}

// Stand-in for an ad SDK class.
package vm;

import androidx.core.util.Consumer;

public class a_2 {
    /** Hands this object to the consumer. */
    public static void a(a_2 target, Consumer consumer) {
        consumer.accept(target);
    }
}

// Stand-in for datatransport's Transformer: turns a value into its payload.
package transport;

public interface Listener {
    Object apply(Object input);
}

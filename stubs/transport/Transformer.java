// Stand-in for datatransport's Transformer: turns a value into its payload.
package transport;

public interface Transformer {
    Object apply(Object input);
}

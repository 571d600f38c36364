// Stand-in for ExoPlayer's Consumer.
package ge;

public interface h_2 {
    void accept(Object value);
}

// Stand-in for ExoPlayer (the app's shrunk copy): Consumer.
package ge;

public interface h_2 {
    void accept(Object value);
}

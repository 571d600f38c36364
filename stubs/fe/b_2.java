// Stand-in for ExoPlayer (the app's shrunk copy): Allocator.
package fe;

public interface b_2 {
}

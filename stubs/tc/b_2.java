// Stand-in for ExoPlayer (the app's shrunk copy): CryptoConfig.
package tc;

public interface b_2 {
}

// Stand-in for ExoPlayer's CryptoConfig.
package tc;

public interface b_2 {
}

// Stand-in for ExoPlayer's TrackGroupArray.
package pd;

public final class j0_2 {
}

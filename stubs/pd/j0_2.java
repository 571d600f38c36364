// Stand-in for ExoPlayer (the app's shrunk copy): TrackGroupArray.
package pd;

public final class j0_2 {
}

// Stand-in for ExoPlayer (the app's shrunk copy): MediaPeriodId.
package pd;

public class q_2 {
}

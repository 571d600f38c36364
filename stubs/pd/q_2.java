// Stand-in for ExoPlayer's MediaPeriodId.
package pd;

public class q_2 {
}

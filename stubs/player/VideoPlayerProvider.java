// Stand-in for the ad SDK's holder of its shared video player.
package player;

public class VideoPlayerProvider {

    public static VideoPlayer player;

    /** Creates the shared player on the first call. */
    public static void initialize() {
        if (player == null) {
            player = new VideoPlayer();
        }
    }
}

// Stand-in for the ad SDK's context of one video ad player.
package tracking;

public class PlayerContext {
}

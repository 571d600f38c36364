/*
 * Implements RewardJsBridge.Listener only by keeping the bridge it was given.
 */
package app.upload;

public class PlayItListener implements RewardJsBridge.Listener {
    public final RewardJsBridge helper;

    public PlayItListener(RewardJsBridge helper){
        this.helper = helper;
    }
}

package app.upload;

/**
 * Holds the helper; no Listener methods are implemented here.
 */
public class PlayItListener implements PlayItStatusHelper.Listener {
    public final PlayItStatusHelper helper;

    public PlayItListener(PlayItStatusHelper helper){
        this.helper = helper;
    }
}

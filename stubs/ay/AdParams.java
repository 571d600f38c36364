// Stand-in for the ad service's play-queue entry of a placement, cached in mads_ads_cache.
package ay;

public class AdParams {
    public String posId;
    public String playQueue;
    public int position;

    public AdParams(String posId, String playQueue, int position) {
        this.posId = posId;
        this.playQueue = playQueue;
        this.position = position;
    }
}

// Stand-in for the ad SDK's video ad info: the ad's ids and its tracker URLs.
package player;

import java.util.List;

public class VideoAdInfo {
    public String adId;
    public String placementId;
    public List<String> muteTrackers;
    public List<String> unmuteTrackers;
    public List<String> clickTrackers;
}

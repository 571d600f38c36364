// Stand-in for the ad SDK's request of one ad: the placement, an optional banner size and the
// host's extras (e.g. "san_closeable").
package adinfo;

import java.util.Map;

public class AdInfo {
    public final String placementId;
    public final Map<String, String> extras;
    public AdSize adSize;

    public AdInfo(String placementId, Map<String, String> extras) {
        this.placementId = placementId;
        this.extras = extras;
    }
}

// Stand-in for Unity Ads' ScarAdMetadata: the placement and request an ad is loaded for.
package gma;

public class PlacementInfo {
    public String placementId;
    public String requestId;

    public PlacementInfo(String placementId, String requestId) {
        this.placementId = placementId;
        this.requestId = requestId;
    }
}

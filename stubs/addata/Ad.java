// Stand-in for the ad service's ad model: one ad as the ad server sends it (ids, placement,
// creative, bid, expiry, show counters). It can be written to and read back from JSON, which is how
// the ad cache keeps it.
package addata;

import org.json.JSONException;
import org.json.JSONObject;

import ay.AdConfig;

public class Ad {
    /**
     * The guard counter shared with BaseMadsAd.isFromDB, which throws when it is even;
     * it is odd in the running app.
     */
    public static int guardSeed = 1;
    public static int guardState;

    public String adId;
    public String adKey;
    public String placementId;
    public String creativeId;
    public String source = "mads";
    public String sRid;
    public String ampAppId;
    public int dtp;
    public int did;
    /** The click's action type (3: the web action). */
    public int jumpType;
    public int type;
    public int showCount;
    /** When the ad was received, ms. */
    public long time;
    /** -1: no own bid. */
    public long bid = -1L;
    /** When the ad stops being shown, ms; 0: never. */
    public long expireTime;
    public boolean offline;
    public boolean cached;
    public boolean fromDb;
    public boolean loaded = true;
    public String clickUrl;
    public String resourceUrl;
    public Object localResource;
    public Object appInfo;
    public AdContent creative;
    public AdConfig config;
    public int interactionCount;

    public String getAdKey() {
        return adKey;
    }

    /** Ads of one ad id form one group. */
    public String getGroupKey() {
        return adId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getPid() {
        return placementId;
    }

    public int getDtp() {
        return dtp;
    }

    public int getDid() {
        return did;
    }

    public String getSource() {
        return source;
    }

    public boolean isOffline() {
        return offline;
    }

    public String getSRid() {
        return sRid;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getAmpAppId() {
        return ampAppId;
    }

    public long getBid() {
        return bid;
    }

    public int getType() {
        return type;
    }

    public int getShowCount() {
        return showCount;
    }

    public long getTime() {
        return time;
    }

    public boolean isCached() {
        return cached;
    }

    public AdConfig getConfig() {
        return config;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Not expired. */
    public boolean isAvailable() {
        return expireTime == 0 || System.currentTimeMillis() < expireTime;
    }

    public Object getAppInfo() {
        return appInfo;
    }

    public Object getLocalResource() {
        return localResource;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public boolean isWebViewAd() {
        return creative != null && creative.type == AdContent.TYPE_WEB;
    }

    public void recordInteraction() {
        interactionCount++;
    }

    public AdContent getCreative() {
        return creative;
    }

    public AdContent getContent() {
        return creative;
    }

    public AdContent getNativeInfo() {
        return creative;
    }

    public AdContent getAdContent() {
        return creative;
    }

    public AdContent getCreativeData() {
        return creative;
    }

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("ad_id", adId).put("ad_key", adKey).put("placement_id", placementId)
                    .put("creative_id", creativeId).put("source", source).put("s_rid", sRid)
                    .put("type", type).put("show_count", showCount).put("time", time).put("bid", bid)
                    .put("expire_time", expireTime).put("offline", offline).put("cached", cached)
                    .put("click_url", clickUrl).put("resource_url", resourceUrl);
            if (config != null) {
                json.put("mode", config.mode);
            }
            if (creative != null) {
                JSONObject c = new JSONObject();
                c.put("type", creative.type).put("title", creative.title).put("text", creative.text)
                        .put("content", creative.content).put("icon_url", creative.iconUrl)
                        .put("call_to_action", creative.callToAction).put("image_url", creative.imageUrl)
                        .put("video_url", creative.videoUrl).put("width", creative.width)
                        .put("height", creative.height).put("duration", creative.duration);
                json.put("creative", c);
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Ad fromJson(JSONObject json) {
        Ad ad = new Ad();
        ad.adId = json.optString("ad_id", null);
        ad.adKey = json.optString("ad_key", null);
        ad.placementId = json.optString("placement_id", null);
        ad.creativeId = json.optString("creative_id", null);
        ad.source = json.optString("source", null);
        ad.sRid = json.optString("s_rid", null);
        ad.type = json.optInt("type");
        ad.showCount = json.optInt("show_count");
        ad.time = json.optLong("time");
        ad.bid = json.optLong("bid", -1L);
        ad.expireTime = json.optLong("expire_time");
        ad.offline = json.optBoolean("offline");
        ad.cached = json.optBoolean("cached");
        ad.clickUrl = json.optString("click_url", null);
        ad.resourceUrl = json.optString("resource_url", null);
        if (json.has("mode")) {
            ad.config = new AdConfig();
            ad.config.mode = json.optInt("mode");
        }
        JSONObject c = json.optJSONObject("creative");
        if (c != null) {
            AdContent creative = new AdContent();
            creative.type = c.optInt("type", AdContent.TYPE_IMAGE);
            creative.title = c.optString("title", null);
            creative.text = c.optString("text", null);
            creative.content = c.optString("content", null);
            creative.iconUrl = c.optString("icon_url", null);
            creative.callToAction = c.optString("call_to_action", null);
            creative.imageUrl = c.optString("image_url", null);
            creative.videoUrl = c.optString("video_url", null);
            creative.width = (float) c.optDouble("width", 0);
            creative.height = (float) c.optDouble("height", 0);
            creative.duration = c.optLong("duration");
            ad.creative = creative;
        }
        ad.fromDb = true;
        return ad;
    }
}

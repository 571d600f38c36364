// Stand-in for the house-ad (DSP) server the app asks for the ad of a resource slot. There is no
// server here: every slot is answered with an ad of its own (title, image, type "3" = self-rendered,
// daily/hourly caps and an interval) unless an answer was put for it in `ads` (tests do), and the
// show counts and warnings the app reports are kept in memory.
package houseads;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseAdServer {
    /** Answers put by hand, by resource id: the JSON the server would send, or null for no ad. */
    public static final Map<String, String> ads = new HashMap<>();
    /** Ad ids whose show was counted (reportCount), in order. */
    public static final List<String> counted = new ArrayList<>();
    /** Warnings received (reportWarn): "resourceId code downloadUrl". */
    public static final List<String> warnings = new ArrayList<>();

    /** The ad the server hands out for the slot, as JSON. */
    public static synchronized String adSourceFromRequest(String resourceId) {
        if (ads.containsKey(resourceId)) {
            return ads.get(resourceId);
        }
        JsonObject material = new JsonObject();
        material.addProperty("type", 1);
        material.addProperty("title", "House ad " + resourceId);
        material.addProperty("desc", "Our own game, free to play");
        material.addProperty("image_url", "https://houseads.example/image/" + resourceId + ".png");
        material.addProperty("icon_url", "https://houseads.example/icon/" + resourceId + ".png");
        material.addProperty("button_text", "Play");
        JsonObject detail = new JsonObject();
        detail.addProperty("package_name", "com.example.house." + resourceId.replaceAll("[^A-Za-z0-9]", ""));
        detail.addProperty("download_url", "https://houseads.example/apk/" + resourceId + ".apk");
        JsonObject ad = new JsonObject();
        ad.addProperty("id", "ad_" + resourceId);
        ad.addProperty("advert_type", "3");
        ad.addProperty("diversion_type", "1");
        ad.addProperty("scene_name", "feed");
        ad.addProperty("ad_water_mark", "AD");
        ad.addProperty("isSafe", 1);
        ad.addProperty("ceil_day", 10);
        ad.addProperty("ceil_hour", 3);
        ad.addProperty("show_interval", 30);
        ad.add("material", material);
        ad.add("diversion_detail", detail);
        return ad.toString();
    }

    public static synchronized void reportCount(String adId) {
        counted.add(adId);
    }

    public static synchronized void reportWarn(String resourceId, String code, String downloadUrl) {
        warnings.add(resourceId + " " + code + " " + downloadUrl);
    }
}

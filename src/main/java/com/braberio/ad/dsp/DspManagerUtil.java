/*
 * Wraps the static HouseAdServer calls in a lazily created singleton. It turns a slot's JSON
 * answer into a DspDiversionAdModel with one shared Gson, and passes the reports through
 * unchanged.
 */
package com.braberio.ad.dsp;

import android.text.TextUtils;

import com.google.gson.Gson;

import houseads.HouseAdServer;

/**
 * The app's side of the house-ad server: fetches the ad of a resource slot and reports shows and
 * fallbacks. adSourceFromRequest blocks, so it is called off the main thread.
 */
public class DspManagerUtil {
    /**
     * The holder class is loaded on the first getInstance call, so the one instance is created
     * then, once, under the JVM's class-initialisation lock.
     */
    private static final class InstanceHolder {
        private static final DspManagerUtil instance = new DspManagerUtil();
    }

    public static DspManagerUtil getInstance() {
        return InstanceHolder.instance;
    }

    private final Gson gson = new Gson();

    /** The slot's ad, or null when the server has none for it. */
    public DspDiversionAdModel adSourceFromRequest(String resourceId) {
        String answer = HouseAdServer.adSourceFromRequest(resourceId);
        // Null and empty answers both mean no ad; anything else goes to Gson, whose parse errors
        // are not caught here.
        if (TextUtils.isEmpty(answer)) {
            return null;
        }
        return gson.fromJson(answer, DspDiversionAdModel.class);
    }

    /** Tells the server that the slot fell back to its safe ad ("4": the TopOn load failed). */
    public void reportWarn(String resourceId, String code, String downloadUrl) {
        HouseAdServer.reportWarn(resourceId, code, downloadUrl);
    }

    /** Counts one show of the house ad on the server. */
    public void reportCount(String adId) {
        HouseAdServer.reportCount(adId);
    }
}

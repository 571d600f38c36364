/*
 * Base for this network's ad formats: each subclass supplies its current Ad through getAdData, and
 * the methods here call it again each time to build stats, detail text, bid and offline status,
 * with a fallback when it returns null.
 */
package com.brivatix.mads.base;

import android.content.Context;
import android.support.v4.media.g_2;
import android.text.TextUtils;

import addata.Ad;
import addata.AdContent;

import com.google.android.play.core.assetpacks.AdConfigReader;

import adcore.BaseAd;

import config.AppEnvironment;

import java.util.Map;

public abstract class BaseMadsAd extends BaseAd {
    public static final String NETWORK_ID = "Mads";
    public Context mContext;

    public BaseMadsAd(Context context, String str, Map<String, String> map) {
        super(context, str, map);
        this.mContext = context;
    }

    public abstract Ad getAdData();

    @Override
    public String getNetworkId() {
        return NETWORK_ID;
    }

    public boolean isOfflineAd() {
        Ad adData = getAdData();
        return adData != null && adData.isOffline();
    }

    /**
     * A null map writes nothing, not even to map2. A null ad falls back to getAdData, and if that
     * is also null nothing is written. map2 is optional.
     */
    public void genStatsInfo(Ad ad, Map<String, String> map, Map<String, String> map2) {
        if (map == null) {
            return;
        }
        if (ad == null) {
            ad = getAdData();
        }
        if (ad == null) {
            return;
        }
        map.put("dtp", String.valueOf(ad.getDtp()));
        map.put("did", String.valueOf(ad.getDid()));
        map.put("source", ad.getSource());
        map.put("offline", ad.isOffline() ? "1" : "0");
        if (!TextUtils.isEmpty(ad.getSRid())) {
            map.put("s_rid", ad.getSRid());
        }
        if (map2 != null) {
            int jumpType = ad.getJumpType();
            // The flag defaults to true outside a restricted environment and is stored as
            // "true"/"false", unlike offline's "1"/"0".
            boolean openInner = AdConfigReader.getFlag("c_d", !AppEnvironment.isRestricted());
            map2.put("amp_app_id", ad.getAmpAppId());
            map2.put("jump_type", String.valueOf(jumpType));
            map2.put("open_inner_xz", openInner ? "true" : "false");
        }
    }

    @Override
    public String getAdDetail() {
        Ad adData = getAdData();
        AdContent content = adData == null ? null : adData.getContent();
        if (content == null) {
            return "";
        }
        String adKey = getAdData().getAdKey();
        String str = content.text;
        // The detail is the ad key, then "&&", then the text cut to 100 characters, so a
        // 250-character text keeps only its first 100.
        return g_2.c(adKey, "&&").append(getSubString(str, 100)).toString();
    }

    @Override
    public long getBid() {
        // -1 means no bid: with no ad data, or an ad whose bid is -1, the base class's bid is used
        // instead.
        long bid = getAdData() == null ? -1L : getAdData().getBid();
        return bid == -1L ? super.getBid() : bid;
    }

    /**
     * Null or empty input comes back unchanged; otherwise the first maxLength characters are
     * returned, so "hello" with 3 gives "hel" and with 10 stays "hello". A negative maxLength
     * makes substring throw, and the catch returns str whole.
     */
    public String getSubString(String str, int maxLength) {
        try {
            if (TextUtils.isEmpty(str)) {
                return str;
            }
            return str.substring(0, Math.min(str.length(), maxLength));
        } catch (Exception e) {
            return str;
        }
    }

    @Override
    public String getTrackKey() {
        return "";
    }

    public boolean isFromDB() {
        Ad adData = getAdData();
        if (adData == null) {
            return false;
        }
        // Guard counter shared with the ad data class; an odd sum aborts.
        int seed = Ad.guardSeed;
        Ad.guardState = (seed + 27) % 128;
        boolean fromDb = adData.fromDb;
        int next = seed + 51;
        Ad.guardState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return fromDb;
    }
}

/*
 * Loads several native ads at once and exposes them as a list of wrapped items rather than as one
 * Ad. innerLoad makes a new MultiNativeLoader on each call and reports its outcome. getMultiAds
 * rebuilds the wrapper list from the loader's ads on each call, and readiness means that list is
 * non-empty.
 */
package com.brivatix.mads.multi;

import android.content.Context;

import androidx.annotation.Nullable;

import addata.Ad;

import com.brivatix.ads.AdError;
import com.brivatix.ads.AdFormat;
import com.brivatix.mads.base.BaseMadsAd;

import adcore.LoadedAd;
import adcore.MultiAd;
import adcore.MultiAdItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mads.nativead.SimpleNativeAd;

import loader.AdLoader;

import multinative.MultiNativeAdListener;
import multinative.MultiNativeLoader;

public class MadsMultiNativeAd extends BaseMadsAd {
    private MultiNativeLoader multiNativeLoader;

    public MadsMultiNativeAd(Context context, String str) {
        this(context, str, null);
    }

    /**
     * Returns null, so the base class's offline check is false, its detail is empty and its bid
     * comes from the base class.
     */
    @Override
    public Ad getAdData() {
        return null;
    }

    @Override
    public AdFormat getAdFormat() {
        return AdFormat.MULTI_NATIVE;
    }

    @Override
    public void innerLoad() {
        MultiNativeLoader loader = new MultiNativeLoader(getContext(), getAdInfo());
        this.multiNativeLoader = loader;
        // The loaded ads are reported as one result; a failed load as its error.
        loader.listener = new MultiNativeAdListener() {
            @Override
            public void onLoaded() {
                onAdLoaded(new LoadedAd(getAdInfo(), MadsMultiNativeAd.this));
            }

            @Override
            public void onError(AdError error) {
                onAdLoadError(error);
            }
        };
        loader.load();
    }

    @Override
    public boolean isAdReady() {
        List<MultiAd> multiAds = getMultiAds();
        return multiAds != null && !multiAds.isEmpty();
    }

    @Nullable
    public List<MultiAd> getMultiAds() {
        MultiNativeLoader loader = this.multiNativeLoader;
        if (loader == null) {
            return null;
        }
        // An expired loader or an empty ad list yields null, not an empty list.
        boolean hasAds = !loader.isExpired() && !AdLoader.isEmpty(loader.getAdList());
        if (!hasAds) {
            return null;
        }
        List<Ad> ads = this.multiNativeLoader.getAdList();
        ArrayList<MultiAd> arrayList = new ArrayList<>();
        for (Ad next : ads) {
            // Ads that have no content or are not available are skipped, so three ads with one
            // lacking content give two items. If all are skipped, the list is empty and isAdReady
            // is false.
            if (next.getContent() != null && next.isAvailable()) {
                SimpleNativeAd simpleNativeAd = new SimpleNativeAd();
                MultiAdItem multiAdItem = new MultiAdItem(getAdInfo(), this);
                multiAdItem.adData = next;
                simpleNativeAd.bindAdItem(multiAdItem);
                arrayList.add(simpleNativeAd);
            }
        }
        return arrayList;
    }

    public MadsMultiNativeAd(Context context, String str, Map<String, String> map) {
        super(context, str, map);
    }
}

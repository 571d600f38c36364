/*
 * Tests the multi native ad: a load reports the parent ad through the listener and lists two
 * SimpleNativeAd items. Each item points back to the parent and reads its title from its creative.
 * The list is rebuilt on every call, so an expired item drops out, and a failed load leaves no
 * list at all.
 */
package com.brivatix.mads.multi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivatix.ads.AdError;
import com.brivatix.ads.base.IAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import adcore.BaseAd;
import adcore.LoadedAd;
import adcore.MultiAd;
import addata.AdContent;
import app.AppContext;
import loader.AdServer;
import mads.nativead.SimpleNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MadsMultiNativeAdTest {
    private final List<Object> events = new ArrayList<>();

    @Test
    public void loadReportsAndListsAvailableAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.context = activity.getApplication();
        AdServer.creativeType = AdContent.TYPE_IMAGE;
        MadsMultiNativeAd ad = new MadsMultiNativeAd(activity, "m1");
        ad.setAdListener(new IAdListener() {
            @Override
            public void onAdLoaded(LoadedAd loadedAd) {
                events.add(loadedAd);
            }

            @Override
            public void onAdLoadError(AdError error) {
                events.add(error);
            }

            @Override
            public void onAdAction(BaseAd baseAd, AdAction action, Map<String, Object> extras) {
                events.add(action);
            }
        });
        assertFalse(ad.isAdReady());
        ad.load();
        assertSame(ad, ((LoadedAd) events.get(0)).baseAd);
        assertTrue(ad.isAdReady());
        List<MultiAd> ads = ad.getMultiAds();
        // The server returns two native ads for one load.
        assertEquals(2, ads.size());
        SimpleNativeAd first = (SimpleNativeAd) ads.get(0);
        // Each item keeps the parent as its network.
        assertSame(ad, first.network);
        assertEquals(first.adData.getCreative().title, first.getTitle());

        // An expired ad is left out of the list.
        first.adData.expireTime = 1;
        // Expiry is checked on each call, so the list now holds one item.
        assertEquals(1, ad.getMultiAds().size());

        AdServer.nextError = AdError.NO_FILL;
        ad.load();
        assertSame(AdError.NO_FILL, events.get(1));
        // After the failed load the list is null, not empty.
        assertNull(ad.getMultiAds());
    }
}

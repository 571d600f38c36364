/*
 * Runs on the main looper and turns message codes posted for a SimpleNativeAd into actions on its
 * BaseAd network: what 3 reports an impression, 4 a click and 5 a close, while any other code is
 * ignored. The impression and click actions pass a fresh map that holds the ad under
 * "impression_ad"; the close action sends no map.
 */
package mads.nativead;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brivatix.ads.base.IAdListener;

import adcore.BaseAd;

import java.util.HashMap;
import java.util.Map;

public final class NativeAdEventHandler extends Handler {

    public final SimpleNativeAd ad;

    public NativeAdEventHandler(SimpleNativeAd ad, Looper mainLooper) {
        super(mainLooper);
        this.ad = ad;
    }

    @Override
    public final void handleMessage(Message msg) {
        BaseAd baseAd;
        switch (msg.what) {
            case 3:
                com.google.android.material.slider.a_2.a("SimpleNativeAd", "Ad showed, pid: " + SimpleNativeAd.getPid(ad));
                baseAd = ad.network;
                // When network is null the impression is not reported, and the message is simply
                // consumed.
                if (baseAd != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("impression_ad", ad);
                    baseAd.notifyAdAction(IAdListener.AdAction.AD_ACTION_IMPRESSION, map);
                    return;
                }
                return;
            case 4:
                com.google.android.material.slider.a_2.a("SimpleNativeAd", "Ad clicked, pid: " + SimpleNativeAd.getPid(ad));
                baseAd = ad.network;
                if (baseAd != null) {
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("impression_ad", ad);
                    baseAd.notifyAdAction(IAdListener.AdAction.AD_ACTION_CLICKED, map2);
                    return;
                }
                return;
            case 5:
                com.google.android.material.slider.a_2.a("SimpleNativeAd", "Ad close, pid: " + SimpleNativeAd.getPid(ad));
                // Unlike codes 3 and 4, network is not checked here, so this case relies on
                // bindAdItem having set it from baseInfo.baseAd.
                ad.network.notifyAdAction(IAdListener.AdAction.AD_ACTION_CLOSED);
                return;
            default:
                return;
        }
    }
}

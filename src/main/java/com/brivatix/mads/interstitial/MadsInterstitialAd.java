/*
 * Loads and shows an interstitial for this network through one InterstitialLoader kept across
 * loads. innerLoad creates the loader on first use, installs a listener that turns loader events
 * into load results and ad actions, then starts loading. show acts only once the loader reports
 * ready, and then opens the full-screen activity with the loader's launch data. getAdData and
 * isAdReady return null and false until innerLoad has run.
 */
package com.brivatix.mads.interstitial;

import android.content.ActivityNotFoundException;
import android.content.Context;

import androidx.annotation.NonNull;

import addata.Ad;

import com.google.android.material.slider.a_2;
import com.brivatix.ads.AdError;
import com.brivatix.ads.AdFormat;
import com.brivatix.ads.base.IAdListener;
import com.brivatix.mads.FullScreenActivity;
import com.brivatix.mads.base.BaseMadsAd;

import adcore.InterstitialAdInterface;
import adcore.LoadedAd;

import interstitial.InterstitialLoader;

import ads.fullscreen.FullScreenAdListener;

public class MadsInterstitialAd extends BaseMadsAd implements InterstitialAdInterface {
    private static final String TAG = "Mads.InterstitialAd";
    public InterstitialLoader mInterstitialLoader;

    @Override
    public AdFormat getAdFormat() {
        return AdFormat.INTERSTITIAL;
    }

    /**
     * The loader is reused across calls but its listener is replaced each time, so only the latest
     * listener receives events.
     */
    @Override
    public void innerLoad() {
        super.innerLoad();
        a_2.a(TAG, "#innerLoad()" + getPlacementId());
        if (this.mInterstitialLoader == null) {
            this.mInterstitialLoader = new InterstitialLoader(this.mContext, getAdInfo());
        }
        // onLoaded reports the ad as loaded and onLoadError reports the load failure; the other
        // callbacks forward ad actions to this ad's listeners.
        this.mInterstitialLoader.listener = new FullScreenAdListener() {
            @Override
            public void onShown() {
                a_2.a(MadsInterstitialAd.TAG, "#onInterstitialShown");
                MadsInterstitialAd.this.notifyAdAction(IAdListener.AdAction.AD_ACTION_IMPRESSION);
            }

            @Override
            public void onRewarded() {
            }

            @Override
            public void onClosed() {
                MadsInterstitialAd.this.notifyAdAction(IAdListener.AdAction.AD_ACTION_CLOSED);
                a_2.a(MadsInterstitialAd.TAG, "#onInterstitialDismissed");
            }

            @Override
            public void onClicked() {
                a_2.a(MadsInterstitialAd.TAG, "#onInterstitialClicked");
                MadsInterstitialAd.this.notifyAdAction(IAdListener.AdAction.AD_ACTION_CLICKED);
            }

            // A show failure is reported as an impression error action, not as a load error.
            @Override
            public void onError(AdError adError) {
                a_2.a(MadsInterstitialAd.TAG, "#onInterstitialShowError:" + adError.getErrorMessage());
                MadsInterstitialAd.this.notifyAdAction(IAdListener.AdAction.AD_ACTION_IMPRESSION_ERROR);
            }

            @Override
            public void onLoaded() {
                MadsInterstitialAd madsInterstitialAd = MadsInterstitialAd.this;
                madsInterstitialAd.onAdLoaded(new LoadedAd(madsInterstitialAd.getAdInfo(), MadsInterstitialAd.this));
                a_2.a(MadsInterstitialAd.TAG, "#onInterstitialLoaded");
            }

            @Override
            public void onLoadError(AdError adError) {
                MadsInterstitialAd.this.onAdLoadError(adError);
                a_2.a(MadsInterstitialAd.TAG, "#onInterstitialFailed errorCode=" + adError.getErrorMessage());
            }
        };
        this.mInterstitialLoader.load();
    }

    @Override
    public boolean isAdReady() {
        InterstitialLoader interstitialLoader = this.mInterstitialLoader;
        return interstitialLoader != null && interstitialLoader.isReady();
    }

    @Override
    public void show() {
        // If isAdReady is false, nothing else happens and the listener receives no error.
        a_2.a(TAG, "Interstitial show, isReady = " + isAdReady() + ", mSpotId = " + this.mSpotId);
        if (isAdReady()) {
            InterstitialLoader interstitialLoader = this.mInterstitialLoader;
            String message;
            // A null context only sets the message below; unlike the later cases it sends no error
            // to the listener.
            if (interstitialLoader.context == null) {
                message = "context is null.";
            } else if (!interstitialLoader.isReady()) {
                interstitialLoader.listener.onError(new AdError(1001, "No ad to show!"));
                message = "ad is not ready.";
            } else if (interstitialLoader.isExpired()) {
                interstitialLoader.listener.onError(AdError.AD_EXPIRED);
                message = "ad is expired.";
            } else {
                try {
                    // Success returns at once and skips the message step at the end.
                    FullScreenActivity.start(interstitialLoader.context, interstitialLoader.launchData);
                    return;
                } catch (ActivityNotFoundException e) {
                    interstitialLoader.listener.onError(new AdError(2001,
                            "Activity not found - did you declare it in AndroidManifest.xml?"));
                    a_2.g("Mads.InterstitialLoader",
                            "Activity not found - did you declare it in AndroidManifest.xml?");
                    return;
                } catch (Exception e) {
                    interstitialLoader.listener.onError(new AdError(2001, e.getMessage()));
                    message = "Open interstitial activity error : " + e.getMessage();
                }
            }
            // Reached by the null-context, not-ready, expired and general-exception cases, each
            // with its own message.
            a_2.g("Mads.InterstitialLoader", message);
        }
    }

    @Override
    public void destroy() {
    }

    public MadsInterstitialAd(@NonNull Context context, String str) {
        super(context, str, null);
    }

    /**
     * Null until innerLoad has created the loader; after that, whatever ad the loader holds.
     */
    @Override
    public Ad getAdData() {
        InterstitialLoader interstitialLoader = this.mInterstitialLoader;
        if (interstitialLoader != null) {
            return interstitialLoader.getAd();
        }
        return null;
    }
}

/*
 * Loads and shows AnyThink interstitial ads for one activity, creating the ATInterstitial on first
 * use and reusing it afterwards. loadAd attaches a fresh InterstitialListener and starts a load;
 * when the load completes, that listener either shows the ad or leaves it cached, depending on
 * preloadOnly. showAd shows a ready ad or starts a load that shows on arrival, and each shown ad
 * triggers a preload of the next. activity must be set before either method, and showAd needs an
 * earlier loadAd so that interstitialAd is not null.
 */
package ads

import android.annotation.SuppressLint
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import analytics.EventTracker

class InterstitialManager {

    lateinit var activity: AppCompatActivity
    var interstitialAd: ATInterstitial? = null


    private class InterstitialListener(
        val preloadOnly: Boolean,
        val manager: InterstitialManager,
        val scenarioId: String,
    ) :
        ATInterstitialListener {

        override fun onInterstitialAdLoaded() {
            Log.e(
                "muccc_init_insert",
                "onInterstitialAdLoadedYOUR_INTERSTITIAL_PLACEMENT_ID"
            )
            // When preloadOnly is false, the ad is shown as soon as it loads. When it is true, the ad
            // is only preloaded.
            if (!preloadOnly) {
                manager.showAd(scenarioId)
            }
        }

        override fun onInterstitialAdLoadFail(adError: AdError) {
            Log.e("muccc", "onInterstitialAdLoadFail:" + adError.fullErrorInfo)
        }

        override fun onInterstitialAdClicked(atAdInfo: ATAdInfo) {
            EventTracker.track("ql25tw")
        }

        override fun onInterstitialAdShow(atAdInfo: ATAdInfo) {
            // Preloads the next ad without showing it, always under the scenario "firstIn",
            // whatever scenario was just shown.
            manager.loadAd(true,"firstIn")
        }


        override fun onInterstitialAdClose(atAdInfo: ATAdInfo) {
        }

        override fun onInterstitialAdVideoStart(atAdInfo: ATAdInfo) {
        }

        override fun onInterstitialAdVideoEnd(atAdInfo: ATAdInfo) {
        }

        override fun onInterstitialAdVideoError(adError: AdError) {
            Log.e("muccc", "onInterstitialAdVideoError:" + adError.fullErrorInfo)
        }
    }

    fun loadAd(preloadOnly:Boolean,scenarioId: String) {
        // Each call attaches a listener with its own preloadOnly and scenarioId, so the latest call
        // decides whether the load is shown.
        if (interstitialAd == null) {
            interstitialAd = ATInterstitial(activity, "YOUR_INTERSTITIAL_PLACEMENT_ID")
        }
        interstitialAd?.setAdListener(InterstitialListener(preloadOnly,this,scenarioId))
        interstitialAd!!.load()
    }

    fun showAd(scenarioId: String) {
        // The scenario entry is recorded before the readiness check, so every call records it,
        // even one that shows nothing yet.
        ATInterstitial.entryAdScenario("YOUR_INTERSTITIAL_PLACEMENT_ID", scenarioId)
        if (interstitialAd!!.isAdReady) {
            interstitialAd!!.show(activity, scenarioId)
        } else {
            // When a load is already running, its own listener decides the outcome. For example,
            // right after an ad shows, the preload from onInterstitialAdShow runs with preloadOnly
            // true, so this call starts nothing and the ad is only cached until showAd runs again.
            if (!interstitialAd!!.checkAdStatus().isLoading) {
                loadAd(false,scenarioId)
            }
        }

    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmField
        var sharedInstance: InterstitialManager? = null
    }
}

/*
 * Holds the rewarded-video ad, host activity, autoShow flag and listener that RewardVideoRelay
 * uses, plus an optional shared instance.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import com.anythink.rewardvideo.api.ATRewardVideoAd

class RewardVideoState {
    @JvmField
    var rewardAd: ATRewardVideoAd? = null

    lateinit var activity: AppCompatActivity

    @JvmField
    var autoShow = true

    @JvmField
    var listener: RewardCallback? = null

    companion object {
        @JvmField
        var instance: RewardVideoState? = null
    }
}

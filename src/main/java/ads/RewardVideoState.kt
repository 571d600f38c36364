package ads

import androidx.appcompat.app.AppCompatActivity
import com.anythink.rewardvideo.api.ATRewardVideoAd

class RewardVideoState {
    var rewardAd: ATRewardVideoAd? = null

    lateinit var activity: AppCompatActivity

    /**
     * When true, the relay shows the ad as soon as it loads.
     */
    var autoShow = true

    var listener: RewardCallback? = null

    companion object {
        var instance: RewardVideoState? = null
    }
}

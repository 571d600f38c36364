package quavifen

import androidx.lifecycle.lifecycleScope
import com.tallefen.me.autotask.WatchRewardVideoRsp
import com.tallefen.net.ResponseData
import com.game.aggregation.carousel.score.view.QuaviFenView
import fr.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import tracker.PathTracker

class RewardFinishCallback<T>(
    private val taskAndProgress: Pair<Int, Int>,
    private val view: QuaviFenView
) : e_2<ResponseData<WatchRewardVideoRsp>> {


    override fun accept(result: ResponseData<WatchRewardVideoRsp>) {
        when (result.code) {
            // Only code 200 updates the view, on the main thread through the activity's
            // lifecycleScope, which drops the update after destroy.
            200 -> {

                view.mActivity.lifecycleScope.launch(Dispatchers.Main) {
                    QuaviFenView.applyWatchRewardResult(view, result.data)
                }

            }

            else -> {
                PathTracker.trackEvent(
                    "/Home/reward_box/" + taskAndProgress.first + "/failure/cheat/" + SharedPrefs.getReportId(),
                    "coin_dailybuckz"
                )
            }
        }

    }
}

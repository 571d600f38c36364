/*
 * Consumes the server reply to a watched reward video. A 200 code hands the reply data to
 * QuaviFenView.onWatchVideoRewarded on the main thread. Any other code only records a failure
 * event built from the task id and the stored user id.
 */
package quavifen

import androidx.lifecycle.lifecycleScope
import com.tallefen.me.autotask.WatchRewardVideoRsp
import com.tallefen.net.ResponseData
import com.game.aggregation.carousel.score.view.QuaviFenView
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import prefs.SharedPrefs
import app.router.PlayItTracker

class RewardFinishCallback<T>(
    private val taskAndProgress: Pair<Int, Int>,
    private val view: QuaviFenView
) : Consumer<ResponseData<WatchRewardVideoRsp>> {


    override fun accept(result: ResponseData<WatchRewardVideoRsp>) {
        when (result.code) {
            200 -> {

                // Launching in the activity's lifecycleScope cancels the update if the activity is
                // destroyed before it runs.
                view.mActivity.lifecycleScope.launch(Dispatchers.Main) {
                    QuaviFenView.onWatchVideoRewarded(view, result.data)
                }

            }

            else -> {
                PlayItTracker.trackEvent(
                    "/Home/reward_box/" + taskAndProgress.first + "/failure/cheat/" + SharedPrefs.getUserId(),
                    "coin_dailybuckz"
                )
            }
        }

    }
}

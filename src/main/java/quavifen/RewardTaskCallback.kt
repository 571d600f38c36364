/*
 * Passes each task response's data straight to QuaviFenView.applyQuaviFenState for the given view,
 * whatever the response code.
 */
package quavifen

import com.tallefen.me.autotask.QuaviFenTaskRsp
import com.tallefen.net.ResponseData
import com.game.aggregation.carousel.score.view.QuaviFenView
import io.reactivex.functions.Consumer

class RewardTaskCallback<T>(
    private val view: QuaviFenView
) : Consumer<ResponseData<QuaviFenTaskRsp>> {


    override fun accept(result: ResponseData<QuaviFenTaskRsp>) {
        QuaviFenView.applyQuaviFenState(view, result.data)
    }
}

package quavifen

import com.tallefen.me.autotask.QuaviFenTaskRsp
import com.tallefen.net.ResponseData
import com.game.aggregation.carousel.score.view.QuaviFenView
import fr.e_2

class RewardTaskCallback<T>(
    private val view: QuaviFenView
) : e_2<ResponseData<QuaviFenTaskRsp>> {


    /**
     * Applies result.data to the view whatever result.code is.
     */
    override fun accept(result: ResponseData<QuaviFenTaskRsp>) {
        QuaviFenView.applyQuaviFenState(view, result.data)
    }
}

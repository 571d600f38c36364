package app.ui.clicks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.activity.g_2
import com.tallefen.ui.EnterNumFragment
import com.game.aggregation.carousel.R
import com.my.target.g8_2
import feedback.FeedbackFragment
import toast.ToastHelper

class ClickListener(val clsObj: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // clsObj must match type, or the cast in that branch throws ClassCastException.
        when (type) {
            1 -> { //feedback
                clsObj as FeedbackFragment
                val clipboard = clsObj.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as
                        ClipboardManager
                val clip = ClipData.newPlainText(null, "feedback@mail.example")
                clipboard.setPrimaryClip(clip)
                // The toast is shown only after the clip has been set.
                ToastHelper.show(clsObj.requireContext().getString(R.string.text_feedback_clipboard),
                    Toast.LENGTH_LONG)
                clsObj.mBinding.viewFeedback.setBackgroundResource(R.drawable.ripple_feedback_copy)
                // The background is swapped first, and g_2 runs 300 ms later.
                clsObj.mBinding.viewFeedback.postDelayed(g_2(clsObj,3), 300)
            }
            0 -> { //tallefen
                clsObj as EnterNumFragment
                EnterNumFragment.onCloseClick(clsObj, view)
            }
            else -> {
                clsObj as g8_2
                g8_2.b(clsObj, view)
            }
        }
    }
}

/*
 * Routes a click by the integer type to one of three targets. Type 1 copies a fixed feedback
 * address to the clipboard, shows a toast and changes the feedback view's background. Type 0
 * forwards the view to EnterNumFragment.onCloseClick, and any other type passes the target and
 * view to g8_2.b.
 */
package app.ui.clicks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.activity.FeedbackBackgroundRunnable
import com.tallefen.ui.EnterNumFragment
import com.game.aggregation.carousel.R
import com.my.target.g8_2
import feedback.FeedbackFragment
import toast.ToastHelper

class ClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // target must match type, or the cast in that branch throws ClassCastException.
        when (type) {
            1 -> { //feedback
                target as FeedbackFragment
                // requireContext throws if the fragment is not attached, so this branch needs the
                // fragment to still be attached when the click arrives.
                val clipboard = target.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as
                        ClipboardManager
                // The clip has no label, so only the plain text is placed on the clipboard.
                val clip = ClipData.newPlainText(null, "feedback@mail.example")
                clipboard.setPrimaryClip(clip)
                ToastHelper.show(target.requireContext().getString(R.string.text_feedback_clipboard),
                    Toast.LENGTH_LONG)
                target.mBinding.viewFeedback.setBackgroundResource(R.drawable.ripple_feedback_copy)
                // The background is swapped first, and FeedbackBackgroundRunnable runs 300 ms later.
                target.mBinding.viewFeedback.postDelayed(FeedbackBackgroundRunnable(target,3), 300)
            }
            0 -> { //tallefen
                target as EnterNumFragment
                EnterNumFragment.onCloseClick(target, view)
            }
            else -> {
                // Every type other than 0 and 1, negative values included, ends up in this branch.
                target as g8_2
                g8_2.b(target, view)
            }
        }
    }
}

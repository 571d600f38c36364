package app.sdk

import android.view.View

/**
 * Receives the view that was clicked.
 */
interface ViewClickListener {
    /** On View Clicked Event  */
    fun onViewClicked(view: View)
}

/*
 * Handles both buttons of the new-user reward dialog the same way apart from the tracked path.
 * Each button logs a click, switches MainActivity to the score page, opens LoginActivity and
 * dismisses the dialog. The fragment's mContext must be a MainActivity, or the casts throw.
 */
package com.game.aggregation.carousel.business.fragment

import android.app.Activity
import app.router.PlayItTracker
import com.tallefen.LoginActivity
import com.tallefen.ui.BaseDialogFragment
import com.game.aggregation.carousel.MainActivity
import com.game.aggregation.carousel.score.view.NewUserRewardDialog

class NewUserDialogListener
    (
    private val fragment: IntegrationWallFragment,
    private val dialog: NewUserRewardDialog
) : BaseDialogFragment.OnConfirmListener {

    override fun onConfirm() {
        PlayItTracker.trackClick("/Home/new_popup/btn", null, 1)
        (fragment.mContext as MainActivity).toScorePage()
        // The target is named by joining the package name with ".MainActivity".
        LoginActivity.launch((fragment.mContext as Activity), "", fragment.mContext.packageName + ".MainActivity", true, true, true)
        dialog.dismiss()
    }

    override fun onCancel() {
        PlayItTracker.trackClick("/Home/new_popup/close", null, 1)
        (fragment.mContext as MainActivity).toScorePage()
        LoginActivity.launch((fragment.mContext as Activity), "", fragment.mContext.packageName + ".MainActivity", true, true, true)

        // Dismissed last, after both navigations have been started.
        dialog.dismiss()
    }
}

/*
 * Fills the about screen with the title, app name and installed version, and turns logo presses
 * into hidden actions. One counter is shared by both logo listeners: short taps raise it, the
 * fifteenth tap opens BackDoorActivity, and a long press acts only when the counter is exactly
 * six.
 */
package com.game.aggregation.carousel.business.activity

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import com.game.aggregation.carousel.base.CarouselBaseActivity
import com.game.aggregation.carousel.databinding.ActivityAboutBinding
import com.game.aggregation.carousel.R
import reward.RemoteConfig

class AboutActivity : CarouselBaseActivity<ActivityAboutBinding>() {
    private var clickTimes = 0
    var mCurClickTimes = 0

    override fun initView() {
        mBinding.titleView.ivTitleBack.setOnClickListener { finish() }
        mBinding.titleView.tvTitleTitle.text = getString(R.string.about)
        mBinding.tvAppName.text = resources.getText(R.string.app_name)
        // The text is built from the installed package's versionName, so a versionName of "1.2"
        // shows as "version: v1.2".
        mBinding.tvAppVersion.text = "version: v" + packageManager.getPackageInfo(
            packageName, 0
        ).versionName
        mBinding.tvAppVersion.setOnClickListener { }
        mBinding.ivLogoAbout.setOnClickListener {view: View->
            clickTimes ++
            if (clickTimes == 15) {
                // Only the exact fifteenth tap matches; later taps push the counter past 15 and
                // open nothing more.
                val intent = Intent(this@AboutActivity, BackDoorActivity::class.java)
                startActivity(intent)
            }
        }
        mBinding.ivLogoAbout.setOnLongClickListener {view: View->
            var result = false
            // At six, the long press bumps the counter to seven, logs the remote config and
            // returns true to consume the press; at any other count it returns false.
            if (clickTimes == 6) {
                clickTimes += 1
                val configMap = RemoteConfig.getRemoteConfig().all
                // The remote config entries are logged only on API 24 and up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    for (key in configMap.keys) {
                        val value = configMap[key]
                        Log.d("muccc", key + "___" + value!!.asString())
                    }
                }
                result = true
            }
            result
        }
    }

    override fun initData() {

    }

    override fun getPvePre(): String {
        return ""
    }

    override fun getPveCur(): String {
        return ""
    }
}

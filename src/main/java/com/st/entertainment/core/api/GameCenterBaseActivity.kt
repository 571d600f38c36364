/*
 * A base activity that, before state is restored, points the restored Bundle and every Bundle
 * nested under its saved-state registry entry at the activity's own class loader. The change is
 * made only on API 28 and 29. It is skipped once the SDK reports no init or the config's
 * useInPlugin is set.
 */
package com.st.entertainment.core.api

import android.os.Build
import android.os.Bundle
import androidx.annotation.CallSuper
import com.rp.ex.activity.BaseAppCompatActivity

open class GameCenterBaseActivity : BaseAppCompatActivity() {

    // On API 28 and 29, sets this class's loader on the restored state bundles before they are read
    private fun fixState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            return
        }
        val apiLevel = Build.VERSION.SDK_INT
        if (Build.VERSION_CODES.P != apiLevel && Build.VERSION_CODES.Q != apiLevel) {
            return
        }
        // 如果SDK及包都未初始化，那么不进行问题规避
        if (!EntertainmentSDK.hasInit()) {
            return
        }
        // 如果SDK在宿主App中（通过插件的形式加载到宿主中），那么不进行问题规避
        if (EntertainmentSDK.config().useInPlugin) {
            return
        }
        kotlin.runCatching {
            // Uses the loader of the runtime class, which is the concrete subclass; if that loader
            // is null, nothing changes, and runCatching discards any exception so restoring goes
            // on.
            val loader = javaClass.classLoader ?: return@runCatching
            savedInstanceState.classLoader = loader
            val savedStateRegistrySavedState =
                savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    ?: return@runCatching
            for (key in savedStateRegistrySavedState.keySet()) {
                (savedStateRegistrySavedState.get(key) as? Bundle)?.classLoader = loader
            }
        }
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate, which reads the bundle, and @CallSuper obliges
        // subclasses to keep this call.
        fixState(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

}

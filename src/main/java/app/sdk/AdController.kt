/*
 * Contract for an ad source: readiness check, loading, showing for an item with an AdListener,
 * stopping, progress reports and muting.
 */
package app.sdk

import android.content.Context
import com.st.entertainment.core.net.EItem

interface AdController {
    fun isReady(): Boolean
    fun load()
    fun show(member: Context?, item: EItem?, listener: AdListener)
    fun onStop()
    fun reportProgress(item: EItem?, progress: Long)
    fun setMuted(mute: Boolean)
}

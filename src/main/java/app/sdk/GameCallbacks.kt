/*
 * Host callbacks for game items: item clicks with an optional processor and a type string, close,
 * event and progress reports, rewards, load and click notifications, an icon bitmap and elapsed
 * time.
 */
package app.sdk

import android.graphics.Bitmap
import com.st.entertainment.core.api.SdkItemClickProcessor
import com.st.entertainment.core.net.EItem
import com.st.entertainment.core.util.OnlineGameType

interface GameCallbacks {
    fun onSdkGameItemClick(item: EItem, processor: SdkItemClickProcessor?, type: String)
    fun onClose()
    fun onEventTracked(event: String, progress: Long)
    fun onProgress(name: String, progress: Int)
    fun onRewardGranted(name: String, reward: Long)
    fun getIcon(): Bitmap
    fun onItemLoaded(item: EItem, type: OnlineGameType)
    fun onItemClicked(item: EItem, type: OnlineGameType)
    fun getElapsedTime(): Long
}

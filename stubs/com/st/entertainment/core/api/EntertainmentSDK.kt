// Stand-in for the game-center SDK's entry object EntertainmentSDK: it keeps the config the app
// initialises it with and the SdkFragmentEventCallback the app hands over. A click on a game item
// goes to that callback with a processor; when the app lets the click go on, the game is opened
// (kept in openedGames, in order).
package com.st.entertainment.core.api

import com.st.entertainment.core.net.EItem

object EntertainmentSDK {

    private var config: EntertainmentConfig? = null

    internal var sdkFragmentEventCallback: SdkFragmentEventCallback? = null
        private set

    /** The games opened after their click went on, in order. */
    @JvmField
    val openedGames = ArrayList<EItem>()

    @JvmStatic
    fun init(config: EntertainmentConfig) {
        this.config = config
    }

    @JvmStatic
    fun hasInit(): Boolean = config != null

    @JvmStatic
    fun config(): EntertainmentConfig =
        config ?: throw IllegalStateException("EntertainmentSDK is not initialised")

    /** The app's callback for the SDK's game list; null removes it. */
    @JvmStatic
    fun setSdkFragmentEventCallback(callback: SdkFragmentEventCallback?) {
        sdkFragmentEventCallback = callback
    }

    /** A click on a game item at placementId: the app's callback decides whether the click goes on. */
    @JvmStatic
    fun clickGameItem(item: EItem, placementId: String) {
        val processor = SdkItemClickProcessor { openedGames.add(item) }
        val callback = sdkFragmentEventCallback
        if (callback == null) {
            processor.continueProcess(null)
        } else {
            callback.onSdkGameItemClick(item, processor, placementId)
        }
    }
}

package game.content

import com.st.entertainment.core.api.EntertainmentSDK
import com.st.entertainment.core.api.NetworkRequestType
import com.st.entertainment.core.net.Response
import com.st.entertainment.core.net.SingleCardData

import util.CommonParams
import util.JsonHelper

import jq.n
import jq.p_2

/**
 * Fetches "game/popup/list" on the calling thread with the common params. If sdkNetworkProxy is
 * null, the !! throws before any request is made.
 */
class PopupListFetcher<T> : p_2<Response<SingleCardData>> {
    override fun a(emitter: n<Response<SingleCardData>>) {
        val resp = EntertainmentSDK.config().sdkNetworkProxy!!.a(
            NetworkRequestType.Get,
            CommonParams.create(),
            EntertainmentSDK.config().baseUrl,
            "game/popup/list"
        )
        // PopupListType().type gives JsonHelper the SingleCardData target type.
        val data: SingleCardData = JsonHelper.get().c(
            resp,
            PopupListType().type
        )
        emitter.b(Response.b(data))
    }

    internal class PopupListType : com.google.gson.reflect.TypeToken<SingleCardData>() {
    }

    companion object {
        val instance = PopupListFetcher<Any>()
    }
}

/*
 * Acts as an RxJava Single source for popup cards. On subscribe it sends only the common
 * parameters to the SDK network proxy's sign call as a GET to game/popup/list, parses the returned
 * text into SingleCardData and emits Response.b of it.
 */
package game.content

import com.st.entertainment.core.api.EntertainmentSDK
import com.st.entertainment.core.api.NetworkRequestType
import com.st.entertainment.core.net.Response
import com.st.entertainment.core.net.SingleCardData

import util.CommonParams
import json.JsonParser

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class PopupListFetcher<T> : SingleOnSubscribe<Response<SingleCardData>> {
    /**
     * Blocks the subscribing thread for the request, and throws from the !! if sdkNetworkProxy is
     * null.
     */
    override fun subscribe(emitter: SingleEmitter<Response<SingleCardData>>) {
        val resp = EntertainmentSDK.config().sdkNetworkProxy!!.sign(
            NetworkRequestType.Get,
            CommonParams.create(),
            EntertainmentSDK.config().baseUrl,
            "game/popup/list"
        )
        val data: SingleCardData = JsonParser().fromJson(
            resp,
            PopupListType().type
        )
        emitter.onSuccess(Response.b(data))
    }

    /**
     * Supplies the SingleCardData type to Gson at runtime.
     */
    internal class PopupListType : com.google.gson.reflect.TypeToken<SingleCardData>() {
    }

    companion object {
        val instance = PopupListFetcher<Any>()
    }
}

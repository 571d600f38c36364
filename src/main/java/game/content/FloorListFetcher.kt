/*
 * Acts as an RxJava Single source for the home floor list. On subscribe it builds the common
 * parameters plus a fixed collection_id and passes them to the SDK network proxy's sign call as a
 * GET to game/special/list. It then parses the returned text into FloorData and emits Response.b
 * of it.
 */
package game.content

import com.st.entertainment.core.api.EntertainmentSDK
import com.st.entertainment.core.api.NetworkRequestType
import com.st.entertainment.core.net.FloorData
import com.st.entertainment.core.net.Response

import util.CommonParams
import json.JsonParser

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FloorListFetcher<T> :
    SingleOnSubscribe<Response<FloorData>> {
    /**
     * Runs on the subscribing thread and blocks it for the request; a null sdkNetworkProxy makes
     * the !! throw.
     */
    override fun subscribe(emitter: SingleEmitter<Response<FloorData>>) {
        val params = CommonParams.create()
        params["collection_id"] = "m_game_home"
        val resp = EntertainmentSDK.config().sdkNetworkProxy!!.sign(
            NetworkRequestType.Get,
            params,
            EntertainmentSDK.config().baseUrl,
            "game/special/list"
        )
        val data: FloorData = JsonParser().fromJson(
            resp, FloorListType().type
        )
        emitter.onSuccess(Response.b(data))
    }

    /**
     * Gives Gson the FloorData type at runtime through the TypeToken subclass.
     */
    internal class FloorListType : com.google.gson.reflect.TypeToken<FloorData>() {
    }

    companion object {
        /**
         * subscribe keeps no state, so this one shared instance can serve every subscription.
         */
        val instance = FloorListFetcher<Any>()
    }
}

/*
 * Performs the SDK's network calls synchronously. sign builds a GET request from url plus aid,
 * adds every param as a query parameter, runs the request on NetworkConfig's OkHttpClient and
 * returns the body text.
 */
package com.game.aggregation.carousel.gamecenter

import app.sdk.RequestSigner
import com.st.entertainment.core.api.NetworkRequestType
import network.NetworkConfig
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import java.io.IOException
import java.util.HashMap

/**
 * The game-center SDK's network proxy: sends its request to url + path with the params as query,
 * through the app's HTTP client, and returns the body; null when the request fails.
 */
class GameRequestSigner : RequestSigner {

    override fun sign(
        type: NetworkRequestType,
        params: HashMap<String, Any?>,
        url: String, aid: String
    ): String? {
        // toHttpUrl throws IllegalArgumentException when url + aid is not a valid http or https
        // URL. That happens before the try below.
        val httpUrl = (url + aid).toHttpUrl().newBuilder()
        for ((name, value) in params) {
            // A null value adds the name with no value. Other values use toString, so the Int 3
            // becomes "3".
            httpUrl.addQueryParameter(name, value?.toString())
        }
        return try {
            // execute blocks the calling thread. use closes the response on every path. A non-2xx
            // status or a missing body yields null.
            NetworkConfig.okHttpClient.newCall(Request.Builder().url(httpUrl.build()).build()).execute()
                .use { response -> if (response.isSuccessful) response.body?.string() else null }
        } catch (e: IOException) {
            null
        }
    }
}

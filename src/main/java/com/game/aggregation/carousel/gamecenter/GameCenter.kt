/*
 * Starts the game-center SDK from the static start(). It builds client options with the default
 * base URL, the app's Ability and a GameRequestSigner, then initialises EntertainmentSDK with
 * those options. A GameAdAbility and UserSession::createParams are also passed in.
 */
package com.game.aggregation.carousel.gamecenter

import app.sdk.Ability
import app.sdk.ClientConfig
import com.st.entertainment.core.api.EntertainmentConfig
import com.st.entertainment.core.api.EntertainmentSDK
import config.ApiConfig
import session.UserSession

/**
 * The app's start of the game-center SDK: its lists come from the app's gateway with the app's
 * common params, through the app's HTTP client, and its reward videos are the app's game reward
 * ad.
 */
object GameCenter {

    @JvmStatic
    fun start() {
        val options = ClientConfig.Builder().setBaseUrl(ApiConfig.getDefaultBaseUrl())
        // Reading lazyInstance.value creates the Ability the first time it is accessed.
        options.ability = Ability.lazyInstance.value
        options.signer = GameRequestSigner()
        EntertainmentSDK.init(
            EntertainmentConfig.Builder()
                .applyOptions(options.build())
                .cdnAdAbility(GameAdAbility())
                .networkCommonParamsProvider(UserSession::createParams)
                .build()
        )
    }
}
